/*
 * Focus-change listener shared by two screens, with kind choosing the behaviour. Kind 0 forwards
 * every focus change to TextChallengeActivity's static text-box styling. Any other kind validates
 * an email field when it loses focus. The owner and field are stored untyped and cast in each
 * branch, so callers must pair kind with matching objects or the cast fails.
 */
package app.ui.focus;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import emailfield.SyncStepSpec;

import ru.lorvimex.tds.sdk.ui.activity.TextChallengeActivity;
import ru.lorvimex.tds.sdk.ui.view.SdkEditText;
import ru.tinkoff.acquiring.sdk.smartfield.AcqTextFieldView;

public final class TextBoxFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object owner;
    public final View field;

    public TextBoxFocusListener(Object owner, View field, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.field = field;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        int kind = this.kind;
        Object obj = this.owner;
        switch (kind) {
            case 0:
                TextChallengeActivity.applyTextBoxStyleStatic((TextChallengeActivity) obj, (SdkEditText) this.field, view, z);
                return;
            default:
                SyncStepSpec syncStepSpec = (SyncStepSpec) obj;
                AcqTextFieldView acqTextFieldView = (AcqTextFieldView) this.field;
                Intrinsics.checkNotNullParameter(syncStepSpec, "this$0");
                Intrinsics.checkNotNullParameter(acqTextFieldView, "$this_with");
                // Acts only when focus is lost. The text of the SyncStepSpec's own field, with
                // null read as empty, is validated. The listened field is highlighted when the
                // text is invalid, and onResult receives the validity flag and the text, again
                // empty instead of null.
                if (!z) {
                    AcqTextFieldView emailField = syncStepSpec.field;
                    String text = emailField.getText();
                    boolean validate = SyncStepSpec.validate(text == null ? "" : text);
                    acqTextFieldView.setErrorHighlighted(!validate);
                    String text2 = emailField.getText();
                    syncStepSpec.onResult.invoke(Boolean.valueOf(validate), text2 != null ? text2 : "");
                    return;
                }
                return;
        }
    }
}
