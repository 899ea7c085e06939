package ru.selvotec.feature_auth_impl.auth.presentation.auth

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import authscreen.AuthAction
import authscreen.AuthSideEffect
import authscreen.AuthState
import auth.presentation.AuthViewModel
import app.injection2.BaseInjectedFragment
import com.bumptech.glide.c_2
import org.orbitmvi.orbit.viewmodel.observe
import app.di.ProviderHolder5 as AuthViewModelFactory
import html.HtmlText
import app.binding6.ModelWatcher
import watcherbuilder.ModelWatcherBuilder
import ru.selvotec.feature_auth_impl.databinding.FragmentAuthBinding
import taxi.caspiy.R
import transitions.ScaleTransition
import ui.ActivityUtils
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Phone-entry auth screen; UI changes are sent to AuthViewModel as AuthAction values and AuthState
 * is rendered back through a ModelWatcher.
 */
class AuthFragment : BaseInjectedFragment(R.layout.fragment_auth, 7) {

    lateinit var viewModelFactory: AuthViewModelFactory

    lateinit var modelWatcher: ModelWatcher

    /**
     * Resolved lazily on first access, so viewModelFactory must be set before createViewModel or
     * any listener runs.
     */
    private val authViewModel: AuthViewModel by viewModels { viewModelFactory }

    val binding: FragmentAuthBinding by viewBinding(FragmentAuthBinding::bind)

    override fun createViewModel(): AuthViewModel {
        return authViewModel
    }

    override fun isNavigationVisible(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding
        // Focus the phone input once the screen has been laid out
        binding.phoneInput.postDelayed({ binding.phoneInput.requestFocus() }, 300L)
        binding.phoneInput.setOnPhoneCountryChangeListener { country ->
            authViewModel.setAction(AuthAction.CountryChanged(country))
        }
        binding.phoneInput.setOnPhoneNumberChangeListener { phoneNumber ->
            authViewModel.setAction(AuthAction.PhoneNumberChanged(phoneNumber))
        }
        c_2.e(binding.btnAuthContacts) {
            authViewModel.setAction(AuthAction.ContactsClicked)
        }
        c_2.e(binding.tvAuthLicense) {
            authViewModel.setAction(AuthAction.LicenseClicked)
        }
        c_2.e(binding.btnAuthContinue) {
            authViewModel.setAction(AuthAction.ContinueClicked)
        }
        // The license text is HTML markup, so it is parsed rather than set as a plain string.
        val fromHtml = HtmlText.fromHtml(getString(R.string.auth_license), 0, null, null)
        binding.tvAuthLicense.text = fromHtml
        val stateWatcherBuilder = ModelWatcherBuilder(6)
        // Each watch callback updates only the views tied to that one state field.
        stateWatcherBuilder.watch(AuthState::hasPhoneError) { hasError ->
            binding.phoneInput.setErrorState(hasError)
        }
        stateWatcherBuilder.watch(AuthState::isCountryEditable) { isEditable ->
            binding.phoneInput.setCountryEditable(isEditable)
        }
        // Pushes the number from state back into the input, which keeps the field in step when the
        // view model rewrites the value.
        stateWatcherBuilder.watch(AuthState::phoneNumber) { phoneNumber ->
            binding.phoneInput.setPhoneValue(phoneNumber)
        }
        stateWatcherBuilder.watch(AuthState::isContactsVisible) { isVisible ->
            binding.btnAuthContacts.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
        stateWatcherBuilder.watch(AuthState::canContinue) { canContinue ->
            binding.btnAuthContinue.isEnabled = canContinue
        }
        // Input is disabled while loading so the number cannot change during a pending request.
        stateWatcherBuilder.watch(AuthState::isLoading) { isLoading ->
            binding.phoneInput.isEnabled = !isLoading
        }
        this.modelWatcher = stateWatcherBuilder.build()
        // Renders state into the views and handles one-off side effects
        createViewModel().observe(viewLifecycleOwner, state = modelWatcher::invoke, sideEffect = { sideEffect: AuthSideEffect ->
            if (sideEffect is AuthSideEffect.SetPhoneMask) {
                // The mask arrives as a side effect rather than state, so it is applied only when
                // sent, not re-applied on each state change.
                binding.phoneInput.setPhoneMask(sideEffect.mask)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtils.prepareWindow(requireActivity())
        enterTransition = ScaleTransition(true).apply {
            duration = resources.getInteger(R.integer.motion_animation_duration_large).toLong()
        }
        exitTransition = ScaleTransition(false).apply {
            duration = resources.getInteger(R.integer.motion_animation_duration_large).toLong()
        }
    }
}
