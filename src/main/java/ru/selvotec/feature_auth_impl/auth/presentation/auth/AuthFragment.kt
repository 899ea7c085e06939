/*
 * Phone entry screen: the phone field, the contacts button, the licence link and the continue
 * button each turn a user event into an intent on AuthViewModel. State comes back through a
 * ModelWatcher built in onViewCreated, where each watched property is paired with an
 * AuthFragmentAction bound to this fragment, and one-off effects go to an EffectHandler. The model
 * is made lazily by viewModels from the injected factory, so the factory must be set before the
 * model is first read. onCreate only prepares the window and sets the scale transitions.
 */
package ru.selvotec.feature_auth_impl.auth.presentation.auth

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import auth.presentation.AuthFragmentAction
import auth.presentation.CanContinueProperty
import auth.presentation.ContactsVisibleProperty
import auth.presentation.CountrySelectedContinuation
import auth.presentation.FetchTerminalContinuation
import auth.presentation.IsLoadingProperty
import auth.presentation.NotificationContinuation
import auth.presentation.PhoneCountryProperty
import auth.presentation.PhoneErrorProperty
import auth.presentation.PhoneNumberEnteredContinuation
import auth.presentation.PhoneNumberProperty
import auth.presentation.PhoneSubmitContinuation
import auth.presentation.AuthViewModel
import app.injection2.BaseInjectedFragment
import com.bumptech.glide.c_2
import org.orbitmvi.orbit.viewmodel.observe
import org.orbitmvi.orbit.syntax.simple.intent
import app.di.ProviderHolder5 as AuthViewModelFactory
import androidx.core.text.HtmlCompat as HtmlText
import app.binding6.ModelWatcher
import watcherbuilder.ModelWatcherBuilder
import ru.selvotec.feature_auth_impl.databinding.FragmentAuthBinding
import taxi.caspiy.R
import com.google.android.material.transition.MaterialElevationScale as ScaleTransition
import ui.ActivityUtils
import by.kirich1409.viewbindingdelegate.viewBinding

class AuthFragment : BaseInjectedFragment(R.layout.fragment_auth, 7) {

    /**
     * Must be assigned before authViewModel is first read, since the viewModels delegate asks for
     * it then; reading it while unset throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: AuthViewModelFactory

    lateinit var modelWatcher: ModelWatcher

    /**
     * Scoped to this fragment, so the same instance survives a configuration change and the
     * factory is used only when no model exists yet.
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
        // Country and number changes go straight to the model, and the number listener passes the
        // field's own validity flag along with the number.
        binding.phoneInput.setOnPhoneCountryChangeListener { country ->
            authViewModel.intent(true, CountrySelectedContinuation(country))
        }
        binding.phoneInput.setOnPhoneNumberChangeListener { isValid, phoneNumber ->
            authViewModel.intent(true, PhoneSubmitContinuation(phoneNumber, isValid))
        }
        c_2.e(binding.btnAuthContacts) {
            authViewModel.intent(true, FetchTerminalContinuation)
        }
        c_2.e(binding.tvAuthLicense) {
            authViewModel.intent(true, NotificationContinuation)
        }
        c_2.e(binding.btnAuthContinue) {
            authViewModel.intent(true, PhoneNumberEnteredContinuation(authViewModel))
        }
        // The licence string holds markup and is parsed with no image getter or tag handler, so
        // images and custom tags in it are not handled.
        val fromHtml = HtmlText.fromHtml(getString(R.string.auth_license), 0, null, null)
        binding.tvAuthLicense.text = fromHtml
        val stateWatcherBuilder = ModelWatcherBuilder(6)
        stateWatcherBuilder.watch(PhoneErrorProperty.INSTANCE, AuthFragmentAction(this, 2))
        stateWatcherBuilder.watch(PhoneCountryProperty.INSTANCE, AuthFragmentAction(this, 3))
        stateWatcherBuilder.watch(PhoneNumberProperty.INSTANCE, AuthFragmentAction(this, 4))
        stateWatcherBuilder.watch(ContactsVisibleProperty.INSTANCE, AuthFragmentAction(this, 5))
        stateWatcherBuilder.watch(CanContinueProperty.INSTANCE, AuthFragmentAction(this, 0))
        stateWatcherBuilder.watch(IsLoadingProperty.INSTANCE, AuthFragmentAction(this, 1))
        // Assigned before observe below, because the bound reference modelWatcher::invoke reads
        // the property when the reference is made, and an unset lateinit would throw there.
        this.modelWatcher = stateWatcherBuilder.build()
        // Renders state into the views and handles one-off side effects
        createViewModel().observe(viewLifecycleOwner, state = modelWatcher::invoke,
            sideEffect = app.injection2.EffectHandler(18, this) as suspend (Any) -> Unit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtils.prepareWindow(requireActivity())
        // The screen grows in on entry and shrinks out on exit, both using the large motion
        // duration from resources.
        enterTransition = ScaleTransition(true).apply {
            duration = resources.getInteger(R.integer.motion_animation_duration_large).toLong()
        }
        exitTransition = ScaleTransition(false).apply {
            duration = resources.getInteger(R.integer.motion_animation_duration_large).toLong()
        }
    }
}
