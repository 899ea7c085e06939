/*
 * Shows a device-trust prompt whose approve and reject buttons call the view model, and renders
 * that view model's state into the views. Per-field view updates are registered on a
 * ModelWatcherBuilder and built into modelWatcher. That watcher is then passed to observe() as the
 * state renderer, along with handleSideEffect for side effects, and both are tied to
 * viewLifecycleOwner. System Back is consumed, so in this code the screen closes by popping the
 * back stack when a BottomMessageHidden side effect arrives.
 */
package ru.selvotec.feature_devices_impl.presentation.trusting

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import app.injection2.BaseInjectedFragment
import watcherbuilder.ModelWatcherBuilder
import com.bumptech.glide.c_2
import org.orbitmvi.orbit.viewmodel.observe
import app.di.ValueHolder
import javax.inject.Inject
import ru.selvotec.feature_devices_impl.databinding.FragmentDeviceTrustingBinding
import taxi.caspiy.R
import app.effects2.DeviceTrustingViewModel
import app.effects2.DeviceTrustingViewModelFactory
import app.effects2.DeviceTrustingViewState
import app.effects2.BottomMessageGiven
import app.effects2.BottomMessageHidden
import com.google.android.material.snackbar.Snackbar
import ru.selvotec.core_utils.resolveString
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import app.payment.ui.ChannelViewModel as BaseViewModel
import app.binding6.ModelWatcher

internal class DeviceTrustingFragment : BaseInjectedFragment(R.layout.fragment_device_trusting, 13) {

    @Inject
    lateinit var viewModelFactory: ValueHolder

    /**
     * Set in onViewCreated; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var modelWatcher: ModelWatcher

    /**
     * The factory result is cast with as, which throws ClassCastException on first viewModel
     * access if it is not a ViewModelProvider.Factory.
     */
    override val viewModel: DeviceTrustingViewModel by viewModels { DeviceTrustingViewModelFactory(this, 1).invoke() as ViewModelProvider.Factory }

    private val binding by viewBinding(FragmentDeviceTrustingBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            c_2.e(btnDeviceTrustingApprove, viewModel::onApproveClick)
            c_2.e(btnDeviceTrustingReject, viewModel::onRejectClick)
        }
        // Don't allow user to return to prev screen by system Back press
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            // Returning Unit consumes the press, and the callback is removed when the view
            // lifecycle is destroyed.
            override fun handleOnBackPressed() = Unit
        })
        val watcherBuilder = ModelWatcherBuilder(6)
        // subtitle and deviceName pass through resolveString, while loginDate and location are
        // assigned unchanged.
        watcherBuilder.watch(DeviceTrustingViewState::subtitle) { binding.tvDeviceTrustingSubtitle.text = resolveString(requireContext(), it) }
        // Both spinners follow a single enum value, so at most one button is loading at a time,
        // and NONE clears both.
        watcherBuilder.watch(DeviceTrustingViewState::loadingState) { loadingState ->
            binding.btnDeviceTrustingApprove.isLoading = loadingState == DeviceTrustingState.LoadingState.APPROVING
            binding.btnDeviceTrustingReject.isLoading = loadingState == DeviceTrustingState.LoadingState.REJECTING
        }
        watcherBuilder.watch(DeviceTrustingViewState::deviceName) { binding.tvDeviceTrustingDeviceName.text = resolveString(requireContext(), it) }
        watcherBuilder.watch(DeviceTrustingViewState::loginDate) { binding.tvDeviceTrustingLoginDate.text = it }
        watcherBuilder.watch(DeviceTrustingViewState::location) { binding.tvDeviceTrustingLocation.text = it }
        // Must run before observe(), because modelWatcher::render reads the lateinit property when
        // the reference is created.
        modelWatcher = watcherBuilder.build()
        viewModel.observe(
            viewLifecycleOwner,
            state = modelWatcher::render,
            sideEffect = { sideEffect: Any -> handleSideEffect(sideEffect) }
        )
    }

    /**
     * The answer's outcome (approve or reject, ApproveDeviceTrustSuspend / RejectDeviceTrustSuspend):
     * its message shows at the bottom of the app's window, then the screen closes.
     */
    private fun handleSideEffect(sideEffect: Any) {
        // Side effects of any other type are ignored, since the when has no else branch.
        when (sideEffect) {
            is BottomMessageGiven -> Snackbar.make(requireActivity().findViewById(android.R.id.content),
                resolveString(requireContext(), sideEffect.text), Snackbar.LENGTH_LONG).show()
            is BottomMessageHidden -> navController.popBackStack()
        }
    }

    override fun hasBackNavigation(): Boolean = false

    override fun accept(): BaseViewModel = viewModel
}
