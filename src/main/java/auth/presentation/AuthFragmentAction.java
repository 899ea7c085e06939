/*
 * Implements a one-argument callback that ties auth screen updates to one AuthFragment, with a
 * kind code fixed at construction choosing what each call does. invoke casts its argument to the
 * type that kind expects. Kinds 0, 1 and 5 pass a Boolean to applyState. Kind 2 turns a
 * StringResource into the phone field's error text, and kind 4 writes a phone number string into
 * the field. Kind 3 and any kind above 5 go through onCountrySelected: kind 3 sets the field's
 * country directly, and the others send the country to the view model as an Orbit intent.
 */
package auth.presentation;

import android.view.View;

import com.bumptech.glide.ResultChecks;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.selvotec.component.phone_number_input.PhoneNumberInput;
import ru.selvotec.component.phone_number_input.model.PhoneNumberCountry;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceResolver;
import ru.selvotec.feature_auth_impl.auth.presentation.auth.AuthFragment;

public final class AuthFragmentAction extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * Kind code read by invoke, applyState and onCountrySelected; codes 0 to 5 have their own
     * branches, and any other value falls through to the country intent.
     */
    public final int kind;
    public final AuthFragment fragment;

    public AuthFragmentAction(AuthFragment fragment, int kind) {
        // Declares arity 1 to the Kotlin Lambda base, matching Function1.
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Kind 3 only updates the view; every other kind that reaches here sends the country to the
     * view model instead of touching the view.
     */
    public final void onCountrySelected(PhoneNumberCountry country) {
        switch(kind) {
            case 3:
                Intrinsics.checkNotNullParameter(country, "it");
                fragment.getBinding().phoneInput.setCountry(country);
                return;
            default:
                Intrinsics.checkNotNullParameter(country, "country");
                AuthViewModel viewModel = fragment.createViewModel();
                // Dereferences the view model so that a null result fails here with
                // NullPointerException.
                viewModel.getClass();
                // The continuation carries the selected country into the view model's intent.
                SimpleSyntaxExtensionsKt.intent(viewModel, true, new CountrySelectedContinuation(country));
                return;
        }
    }

    /**
     * Kind 0 toggles whether the continue button is enabled, kind 1 switches between the loading
     * view and the continue button, and any other kind (5 from invoke) shows or hides the contacts
     * button.
     */
    public final void applyState(boolean value) {
        // 8 is View.GONE and 0 is View.VISIBLE, so hidden views take up no layout space.
        int hidden = 8;
        switch(kind) {
            case 0:
                fragment.getBinding().getBtnAuthContinue().setEnabled(value);
                return;
            case 1:
                // The keyboard is hidden only when loading starts; a false value does not bring it
                // back.
                if (value) {
                    ResultChecks.hideKeyboard(fragment.requireActivity());
                }
                View progress = fragment.getBinding().contentBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(progress, "getRoot(...)");
                // The progress root and the continue button are set to opposite states: true shows
                // progress and hides the button, and false does the reverse.
                progress.setVisibility(value ? 0 : 8);
                View continueButton = fragment.getBinding().getBtnAuthContinue();
                Intrinsics.checkNotNullExpressionValue(continueButton, "btnAuthContinue");
                continueButton.setVisibility(!value ? 0 : hidden);
                return;
            default:
                View contactsButton = fragment.getBinding().getBtnAuthContacts();
                Intrinsics.checkNotNullExpressionValue(contactsButton, "btnAuthContacts");
                // true shows the contacts button and false removes it with GONE.
                contactsButton.setVisibility(value ? 0 : hidden);
                return;
        }
    }

    @Override
    public final Unit invoke(Object p) {
        Unit unit = Unit.INSTANCE;
        // Each branch casts p, so a value of the wrong type for this kind throws
        // ClassCastException.
        switch(kind) {
            case 0:
                applyState((Boolean) p);
                return unit;
            case 1:
                applyState((Boolean) p);
                return unit;
            case 2: {
                StringResource resource = (StringResource) p;
                Intrinsics.checkNotNullParameter(resource, "it");
                // requireContext throws IllegalStateException if the fragment is not attached, so
                // this kind must run while the fragment is attached.
                String error = StringResourceResolver.resolve(fragment.requireContext(), resource);
                fragment.getBinding().phoneInput.setError(error);
                return unit;
            }
            case 3:
                onCountrySelected((PhoneNumberCountry) p);
                return unit;
            case 4: {
                String number = (String) p;
                Intrinsics.checkNotNullParameter(number, "it");
                PhoneNumberInput input = fragment.getBinding().phoneInput;
                Intrinsics.checkNotNullExpressionValue(input, "pniAuthPhoneNumber");
                input.applyPhoneNumber(number, false);
                return unit;
            }
            case 5:
                applyState((Boolean) p);
                return unit;
            // Kinds above 5 reach the default branch of onCountrySelected, which dispatches the
            // intent.
            default:
                onCountrySelected((PhoneNumberCountry) p);
                return unit;
        }
    }
}
