/*
 * PIN creation screen: a four-digit pin view is filled from an on-screen keypad, and every change
 * to its text is sent to PinCreateViewModel as a PinChanged action. The model's state comes back
 * through a ModelWatcher that sets the title, the subtitle, the delete key's visibility and, once
 * cleared, the pin itself. Navigation events go to an EffectHandler. Results from the companies
 * and company terms screens arrive as fragment results and become CompaniesSelected and
 * CompanyTermsAccepted actions.
 */
package ru.selvotec.feature_auth_impl.auth.presentation.pin.create

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.injection2.BaseInjectedFragment
import org.orbitmvi.orbit.viewmodel.observe
import ru.selvotec.core_utils.StringResourceResolver
import androidx.fragment.app.setFragmentResultListener
import app.binding6.ModelWatcher
import watcherbuilder.ModelWatcherBuilder
import pincreate.PinCreateAction
import auth.pin.NavigationEvent
import app.injection2.EffectHandler
import auth.pin.PinCreateState
import auth.pin.PinCreateViewModel
import ru.selvotec.feature_auth_impl.databinding.FragmentPinBinding
import taxi.caspiy.R
import com.google.android.material.transition.MaterialElevationScale as ScaleTransition
import ui.ActivityUtils
import by.kirich1409.viewbindingdelegate.viewBinding
import app.payment.ui.ChannelViewModel

class PinCreateFragment : BaseInjectedFragment(R.layout.fragment_pin, 8) {

    lateinit var modelWatcher: ModelWatcher

    /**
     * Made by viewModels with no factory argument, so the fragment's default factory is used.
     */
    override val viewModel: PinCreateViewModel by viewModels()

    val binding: FragmentPinBinding by viewBinding(FragmentPinBinding::bind)

    override fun createViewModel(): ChannelViewModel {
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
        binding.pinView.setLength(4)
        // The keys only edit the pin view; the model learns of each change through the text
        // listener below, not from the keypad.
        binding.pinKeyboard.setKeyboardClickListener { key ->
            binding.pinView.append(key.toString())
        }
        // The delete key is always installed, and only its visibility follows canRemove in the
        // state.
        binding.pinKeyboard.setRightCustomButton(
            R.drawable.ic_delete
        ) { binding.pinView.removeLastChar() }
        binding.pinView.setOnTextChangesListener { text ->
            this@PinCreateFragment.viewModel.setAction(PinCreateAction.PinChanged(text.toString()))
        }
        // A new builder is made on each onViewCreated and its callbacks capture the local binding,
        // so a recreated view never writes into a destroyed one.
        val stateWatcherBuilder = ModelWatcherBuilder(6)
        stateWatcherBuilder.watch(PinCreateState::title) { title ->
            binding.tvPinTitle.text = StringResourceResolver.resolve(requireContext(), title)
        }
        stateWatcherBuilder.watch(PinCreateState::subtitle) { subtitle ->
            binding.tvPinSubtitle.text = StringResourceResolver.resolve(requireContext(), subtitle)
        }
        // Skipping equal values keeps state and view from looping: setText would fire the text
        // listener and send PinChanged again. Only a cleared PIN is written back, so a view made
        // again (back from the company choice) does not send the typed PIN a second time.
        stateWatcherBuilder.watch(PinCreateState::pin) { pin ->
            if (pin.isEmpty() && binding.pinView.text.toString() != pin) {
                binding.pinView.setText(pin)
            }
        }
        stateWatcherBuilder.watch(PinCreateState::canRemove) { canRemove ->
            binding.pinKeyboard.setRightCustomButtonVisible(canRemove)
        }
        // Assigned before observe, because the bound reference modelWatcher::invoke reads the
        // lateinit property at that point.
        this.modelWatcher = stateWatcherBuilder.build()
        // Renders state into the views and handles one-off side effects
        this.viewModel.observe(viewLifecycleOwner, state = modelWatcher::invoke, sideEffect = EffectHandler(20, this) as suspend (NavigationEvent) -> Unit)
        // Registered with this fragment as lifecycle owner, so a result is delivered once the
        // fragment is at least started, and a second registration under the same key replaces the
        // first.
        setFragmentResultListener("pinCreateCompaniesRequestKey") { _, _ ->
            this@PinCreateFragment.viewModel.setAction(PinCreateAction.CompaniesSelected)
        }
        setFragmentResultListener("pinCreateCompanyTermsRequestKey") { _, _ ->
            this@PinCreateFragment.viewModel.setAction(PinCreateAction.CompanyTermsAccepted)
        }
    }
}
