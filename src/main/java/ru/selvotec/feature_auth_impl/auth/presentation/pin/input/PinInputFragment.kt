package ru.selvotec.feature_auth_impl.auth.presentation.pin.input

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.injection2.BaseInjectedFragment
import org.orbitmvi.orbit.viewmodel.observe
import app.di.ProviderHolder7 as PinInputViewModelFactory
import fragmentresults.setFragmentResultListener
import app.binding6.ModelWatcher
import watcherbuilder.ModelWatcherBuilder
import app.pininput.PinInputAction
import pininput.PinInputSideEffect
import pininput.PinInputState
import pininput.PinInputViewModel
import ru.selvotec.feature_auth_impl.databinding.FragmentPinBinding
import taxi.caspiy.R
import transitions.ScaleTransition
import ui.ActivityUtils
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Вход по пин-коду для уже авторизированного пользователя
 */
class PinInputFragment : BaseInjectedFragment(R.layout.fragment_pin, 9) {

    lateinit var viewModelFactory: PinInputViewModelFactory

    lateinit var modelWatcher: ModelWatcher

    override val viewModel: PinInputViewModel by viewModels { viewModelFactory }

    val binding: FragmentPinBinding by viewBinding(FragmentPinBinding::bind)

    /**
     * The lazy runs its block once per fragment instance, so repeated Logout side effects send
     * PinInputAction.Logout at most once.
     */
    private val logoutLazy = lazy {
        createViewModel().setAction(PinInputAction.Logout)
    }

    override fun createViewModel(): PinInputViewModel {
        return viewModel
    }

    override fun isNavigationVisible(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtils.prepareWindow(requireActivity())
        setEnterTransition(ScaleTransition(true).apply {
            duration = resources.getInteger(R.integer.motion_animation_duration_large).toLong()
        })
        setExitTransition(ScaleTransition(false).apply {
            duration = resources.getInteger(R.integer.motion_animation_duration_large).toLong()
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding
        // This screen shares fragment_pin with PIN creation and has no subtitle.
        binding.tvPinSubtitle.visibility = View.GONE
        binding.pinView.setLength(4)
        binding.pinKeyboard.setKeyboardClickListener { key ->
            binding.pinView.append(key.toString())
        }

        val pinExitButton = binding.pinKeyboard.createTextButton(
            getString(R.string.pin_input_logout),
            R.style.TextAppearance_Jump_PinExit
        ) {
            // Sends LogoutClicked only; the Logout action itself is sent once the view model
            // answers with a Logout side effect.
            viewModel.setAction(PinInputAction.LogoutClicked)
        }
        // The left slot is emptied first so it holds only the logout button, taking its full size.
        binding.pinKeyboard.leftCustomButtonContainer.removeAllViews()
        binding.pinKeyboard.leftCustomButtonContainer.addView(pinExitButton, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.pinView.setOnTextChangesListener { text ->
            this@PinInputFragment.viewModel.setAction(PinInputAction.PinChanged(text.toString()))
        }
        val stateWatcherBuilder = ModelWatcherBuilder(6)
        stateWatcherBuilder.watch(PinInputState::title) { title ->
            binding.tvPinTitle.text = title
        }
        // Compared first so setText does not fire the text listener and send a duplicate
        // PinChanged.
        stateWatcherBuilder.watch(PinInputState::pin) { pin ->
            if (binding.pinView.text.toString() != pin) {
                binding.pinView.setText(pin)
            }
        }
        stateWatcherBuilder.watch(PinInputState::canRemove) { canRemove ->
            binding.pinKeyboard.setIconButtonVisible(canRemove)
        }
        // Triggered from state, so the request is sent again each time the value changes to true.
        stateWatcherBuilder.watch(PinInputState::shouldStartBiometric) { shouldStart ->
            if (shouldStart) {
                this@PinInputFragment.viewModel.setAction(PinInputAction.BiometricRequested)
            }
        }
        // The biometric button depends on both fields together; which rule combine applies to them
        // is left to ModelWatcherBuilder.
        stateWatcherBuilder.watchCombined(
            ModelWatcherBuilder.combine(PinInputState::isBiometricAvailable, PinInputState::isBiometricEnabled)
        ) { canShow ->
            binding.pinKeyboard.setCanShowBiometricButton(canShow)
        }
        // The keypad is disabled while loading so no digits arrive during a pending check.
        stateWatcherBuilder.watch(PinInputState::isLoading) { isLoading ->
            binding.pinKeyboard.isEnabled = !isLoading
        }
        this.modelWatcher = stateWatcherBuilder.build()
        // Renders state into the views and handles one-off side effects
        createViewModel().observe(viewLifecycleOwner, state = modelWatcher::invoke, sideEffect = { sideEffect: PinInputSideEffect ->
            if (sideEffect is PinInputSideEffect.ClearPin) {
                binding.pinView.setText("")
            } else if (sideEffect is PinInputSideEffect.Logout) {
                // Reading value runs the lazy block on first access only.
                logoutLazy.value
            }
        })
        // Only the arrival of a result counts; its payload is not read.
        setFragmentResultListener("pinInputCompaniesRequestKey") { _, _ ->
            this@PinInputFragment.viewModel.setAction(PinInputAction.CompaniesSelected)
        }
        setFragmentResultListener("pinInputCompanyTermsRequestKey") { _, _ ->
            this@PinInputFragment.viewModel.setAction(PinInputAction.CompanyTermsAccepted)
        }
    }
}
