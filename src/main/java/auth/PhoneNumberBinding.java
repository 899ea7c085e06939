/*
 * View binding for the phone-number sign-in layout. bind looks up every required child by id,
 * throws if any is missing, and keeps typed references to the two buttons, the phone input, the
 * progress card and the licence text. getRoot returns the root ConstraintLayout that the binding
 * was made from.
 */
package auth;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.binding4.CardProgressBinding;

import androidx.viewbinding.ViewBinding;

import ru.selvotec.component.phone_number_input.PhoneNumberInput;
import taxi.caspiy.R;

public final class PhoneNumberBinding implements ViewBinding {
    public final MaterialButton continueButton;
    public final TextView errorText;
    public final CardProgressBinding contentBinding;
    public final Button cancelButton;
    public final ConstraintLayout rootView;
    public final PhoneNumberInput phoneInput;

    public PhoneNumberBinding(ConstraintLayout rootView, MaterialButton continueButton, Button cancelButton, CardProgressBinding contentBinding, PhoneNumberInput phoneInput, TextView errorText) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.cancelButton = cancelButton;
        this.contentBinding = contentBinding;
        this.phoneInput = phoneInput;
        this.errorText = errorText;
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    // Names the sign-in fragment reads: continueButton holds btn_auth_contacts, cancelButton
    // btn_auth_continue and errorText the licence text (see AuthBindingLambda).
    public final MaterialButton getBtnAuthContacts() {
        return continueButton;
    }

    public final Button getBtnAuthContinue() {
        return cancelButton;
    }

    public final TextView getTvAuthLicense() {
        return errorText;
    }

    public static PhoneNumberBinding bind(View view) {
        // Array order fixes the indexes used below: 0 and 1 are the buttons, 4 the progress
        // layout, 5 the phone input and 7 the licence text; the guides and toolbar at 2, 3 and 6
        // must exist but are not stored.
        int[] ids = {R.id.btn_auth_contacts, R.id.btn_auth_continue, R.id.guide_auth_left, R.id.guide_auth_right, R.id.layout_auth_progress,
                R.id.pni_auth_phone_number, R.id.tb_auth, R.id.tv_auth_license};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = androidx.viewbinding.ViewBindings.findChildViewById(view, ids[i]);
            // The first missing id ends the loop and its resource name goes into the
            // NullPointerException message; for example, a layout without tv_auth_license fails
            // only after the first seven lookups succeed.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The progress layout is bound as its own nested CardProgressBinding, and the root view
        // must be a ConstraintLayout or the cast throws.
        return new PhoneNumberBinding((ConstraintLayout) view, (MaterialButton) views[0], (Button) views[1], CardProgressBinding.bind(views[4]),
                (PhoneNumberInput) views[5], (TextView) views[7]);
    }
}
