/*
 * Reuses the PIN layout with the subtitle hidden. It puts a logout text key on the left of the
 * keypad and makes the right key either delete or fingerprint, depending on state. Typed digits,
 * the keys, the fingerprint prompt and fragment results all reach PinInputViewModel as intents
 * built from effect objects. State flows back through a ModelWatcher, and other side effects go to
 * an EffectHandler. Whether fingerprint sign-in is offered is decided once, when the model is
 * first made.
 */
package ru.selvotec.feature_auth_impl.auth.presentation.pin.input

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.injection2.BaseInjectedFragment
import org.orbitmvi.orbit.viewmodel.observe
import app.di.ProviderHolder7 as PinInputViewModelFactory
import androidx.fragment.app.setFragmentResultListener
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import app.binding6.ModelWatcher
import app.payment.ui.ViewModelFactory
import app.pininput.BiometricResultEffect
import app.pininput.ClearPinEffect
import app.pininput.LogoutTapEffect
import app.pininput.PinCheckEffect
import app.pininput.ResetPinEffect
import app.pininput.ShowMessageEffect
import config.BuildConfig
import org.orbitmvi.orbit.syntax.simple.intent
import ru.selvotec.core_utils.StringResourceResolver
import watcherbuilder.ModelWatcherBuilder
import app.pininput.PinInputState
import app.pininput.PinInputViewModel
import ru.selvotec.feature_auth_impl.databinding.FragmentPinBinding
import taxi.caspiy.R
import com.google.android.material.transition.MaterialElevationScale as ScaleTransition
import ui.ActivityUtils
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Вход по пин-коду для уже авторизированного пользователя
 */
class PinInputFragment : BaseInjectedFragment(R.layout.fragment_pin, 9) {

    /**
     * Must be set before viewModel is first read; its create receives the fingerprint flag worked
     * out below.
     */
    lateinit var viewModelFactory: PinInputViewModelFactory

    lateinit var modelWatcher: ModelWatcher

    /**
     * The model is made with the device's fingerprint availability: the build's flag and a
     * usable enrolled fingerprint (canAuthenticate 0) must both hold.
     */
    override val viewModel: PinInputViewModel by viewModels {
        // Worked out inside the factory lambda, and the provider uses the factory only when no
        // model exists yet, so after a configuration change the model keeps its first value even
        // if enrolment has changed.
        val canBiometric = BuildConfig.SHOULD_BIOMETRIC_PROMPT_DISPLAY &&
            BiometricManager.from(requireContext()).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
        ViewModelFactory { viewModelFactory.create(canBiometric) }
    }

    companion object {
        /** The binding's property, as the screen's Java listeners (app.pininput.DialogCancelListener) read it. */
        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(PinInputFragment::binding)
    }

    val binding: FragmentPinBinding by viewBinding(FragmentPinBinding::bind)

    /**
     * The fingerprint prompt: a recognised finger counts as the right PIN, one not recognised is
     * counted and shown as an alert, and so is an error other than the user's own cancel.
     */
    val biometricPrompt by lazy {
        // Callbacks are delivered on the main thread through the context's main executor.
        BiometricPrompt(this, ContextCompat.getMainExecutor(requireContext()), object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                // The result object is not read; success alone triggers PinCheckEffect.
                viewModel.intent { with(PinCheckEffect(viewModel)) { invoke() } }
            }

            // Called for each finger that is not recognised while the prompt stays open; it is not
            // an error and does not end the prompt.
            override fun onAuthenticationFailed() {
                viewModel.intent { with(app.pininput.BiometricFailedEffect(viewModel)) { invoke() } }
            }

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                // The prompt's negative button is kept silent as well as a user cancel; any other
                // code, such as a lockout, shows the error text the system supplies.
                if (errorCode != BiometricPrompt.ERROR_NEGATIVE_BUTTON && errorCode != BiometricPrompt.ERROR_USER_CANCELED) {
                    viewModel.intent { with(ShowMessageEffect(errString.toString())) { invoke() } }
                }
            }
        })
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
        binding.tvPinSubtitle.visibility = View.GONE
        binding.pinView.setLength(4)
        binding.pinKeyboard.setKeyboardClickListener { key ->
            binding.pinView.append(key.toString())
        }

        val pinExitButton = binding.pinKeyboard.createTextButton(
            getString(R.string.pin_input_logout),
            R.style.TextAppearance_Jump_PinExit
        ) {
            // The tap only asks; the logout runs once the dialog it opens is confirmed.
            viewModel.intent { with(LogoutTapEffect(viewModel)) { invoke() } }
        }
        // Cleared first so the logout key is the only child, and added at match-parent size in
        // both directions so it fills the left slot.
        binding.pinKeyboard.leftCustomButtonContainer.removeAllViews()
        binding.pinKeyboard.leftCustomButtonContainer.addView(pinExitButton, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Every text change, whether typed, deleted or set from state, goes to the model as a
        // BiometricResultEffect carrying the current text.
        binding.pinView.setOnTextChangesListener { text ->
            this@PinInputFragment.viewModel.intent { with(BiometricResultEffect(text, viewModel)) { invoke() } }
        }
        val stateWatcherBuilder = ModelWatcherBuilder(6)
        stateWatcherBuilder.watch(PinInputState::title) { title ->
            binding.tvPinTitle.text = StringResourceResolver.resolve(requireContext(), title)
        }
        // Unlike the creation screen, any differing pin is written back, so the model can clear or
        // replace the digits; the equality check stops the text listener from echoing the same
        // value back to the model.
        stateWatcherBuilder.watch(PinInputState::pin) { pin ->
            if (binding.pinView.text.toString() != pin) {
                binding.pinView.setText(pin)
            }
        }
        // The right key deletes while there is a digit, else it is the fingerprint key.
        stateWatcherBuilder.watch(PinInputState::canRemove) { canRemove ->
            if (canRemove) binding.pinKeyboard.setRightCustomButton(R.drawable.ic_delete) { binding.pinView.removeLastChar() }
        }
        // As with the delete watcher, nothing is undone when the flag turns false; the other
        // watcher or the visibility rule below covers that case.
        stateWatcherBuilder.watch(PinInputState::canBiometric) { canBiometric ->
            if (canBiometric) binding.pinKeyboard.setRightCustomButton(R.drawable.ic_fingerprint) {
                viewModel.intent { app.pininput.BiometricSubtitleEffect(viewModel).invoke(this) }
            }
        }
        // Visibility depends on both flags at once, so it watches their combination: the key hides
        // only when there is no digit to delete and fingerprint is not offered.
        stateWatcherBuilder.watchCombined(
            ModelWatcherBuilder.combine(PinInputState::canRemove, PinInputState::canBiometric)
        ) { state ->
            binding.pinKeyboard.setRightCustomButtonVisible(state.canRemove || state.canBiometric)
        }
        // The keypad is disabled while loading so no digits arrive during a pending check; only
        // the progress shows then.
        stateWatcherBuilder.watch(PinInputState::isLoading) { isLoading ->
            binding.pinKeyboard.isEnabled = !isLoading
            binding.tvPinTitle.visibility = if (isLoading) View.GONE else View.VISIBLE
            binding.pinView.visibility = if (isLoading) View.GONE else View.VISIBLE
            binding.progressIndicator.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
        // Assigned before observe so that the bound reference modelWatcher::invoke finds it set.
        this.modelWatcher = stateWatcherBuilder.build()
        // Renders state into the views and handles one-off side effects
        createViewModel().observe<PinInputState, Any>(viewLifecycleOwner, state = modelWatcher::invoke,
            sideEffect = app.injection2.EffectHandler(22, this) as suspend (Any) -> Unit)
        // Both results are registered against this fragment's lifecycle. Returning from companies
        // resets the PIN and returning from company terms clears it, each through its own effect.
        setFragmentResultListener("pinInputCompaniesRequestKey") { _, _ ->
            this@PinInputFragment.viewModel.intent { with(ResetPinEffect()) { invoke() } }
        }
        setFragmentResultListener("pinInputCompanyTermsRequestKey") { _, _ ->
            this@PinInputFragment.viewModel.intent { with(ClearPinEffect()) { invoke() } }
        }
    }
}
