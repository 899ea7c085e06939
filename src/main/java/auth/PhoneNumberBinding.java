package auth;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.binding4.CardProgressBinding;

import androidx.viewbinding.ViewBinding;

import ru.selvotec.component.phone_number_input.PhoneNumberInput;

/**
 * Holds the views of the phone number screen; the constructor only stores references and checks
 * nothing, so any of them may be null if a caller passes null.
 */
public final class PhoneNumberBinding implements ViewBinding {
    public final MaterialButton continueButton;
    public final TextView errorText;
    /**
     * Nested binding of an included layout, not a plain view.
     */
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
}
