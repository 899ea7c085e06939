/*
 * Function1 lambda bound to an EmailInputView, with kind picking one of two callbacks. Kind 0 runs
 * on focus changes of the email edit text and marks the field as an error when it is unfocused and
 * holds an address that EmailPatterns rejects. Any other kind runs after text changes and forwards
 * the current field text to the view's textListener. Both branches read a null text as empty and
 * return Unit.
 */
package emailinput;

import android.text.Editable;
import android.view.View;

import kotlin.Unit;

import emailmodel.EmailPatterns;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.tinkoff.acquiring.sdk.smartfield.AcqEditText;
import ru.tinkoff.acquiring.sdk.smartfield.AcqTextFieldView;

public final class EmailFieldValidator extends Lambda implements Function1 {
    public final int kind;
    public final EmailInputView emailInputView;

    public EmailFieldValidator(EmailInputView emailInputView, int i) {
        super(1);
        this.kind = i;
        this.emailInputView = emailInputView;
    }

    @Override // nf.b_2
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        EmailInputView emailInputView = this.emailInputView;
        switch (i) {
            case 0:
                View view = (AcqEditText) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                // Only an unfocused field is checked. While the field has focus, its highlight is
                // left as it was.
                if (!view.isFocused()) {
                    AcqTextFieldView emailField = emailInputView.getEmailField();
                    String text = emailInputView.getEmailField().getText();
                    if (text == null) {
                        text = "";
                    }
                    emailField.setErrorHighlighted(!EmailPatterns.isValid(text));
                }
                return unit;
            default:
                Editable editable = (Editable) obj;
                // The Editable argument is ignored. The text is read again from the email field,
                // so the listener always gets a non-null string.
                Function1 function1 = emailInputView.textListener;
                String text2 = emailInputView.getEmailField().getText();
                if (text2 == null) {
                    text2 = "";
                }
                function1.invoke(text2);
                return unit;
        }
    }
}
