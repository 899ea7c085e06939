/*
 * Zero-argument lambda that finds one of EmailInputView's child views in its container. Kind 0
 * returns the email_input text field, and any other kind returns the acq_send_receipt_switch.
 * EmailInputView wraps each lookup in a lazy value, so each normally runs only on first access.
 */
package emailinput;

import androidx.appcompat.widget.SwitchCompat;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ru.tinkoff.acquiring.sdk.smartfield.AcqTextFieldView;

import taxi.caspiy.R;

public final class EmailViewLookup extends Lambda implements Function0 {
    public final int kind;
    public final EmailInputView emailInputView;

    public EmailViewLookup(EmailInputView emailInputView, int i) {
        super(0);
        this.kind = i;
        this.emailInputView = emailInputView;
    }

    @Override // nf.a_2
    public final Object invoke() {
        int i = this.kind;
        EmailInputView emailInputView = this.emailInputView;
        switch (i) {
            case 0:
                return (AcqTextFieldView) emailInputView.container.findViewById(R.id.email_input);
            default:
                return (SwitchCompat) emailInputView.container.findViewById(R.id.acq_send_receipt_switch);
        }
    }
}
