/*
 * Binds a layout that holds an email text field and a switch, and serves as a PageSource. The
 * constructor looks both views up lazily, installs a layout transition and attaches a
 * SmartFieldController. It then wires three callbacks: text changes go through EmailFieldValidator
 * kind 1 to textListener, focus changes go through kind 0 to error highlighting, and switch
 * toggles go to CheckedChangeDispatcher. bind casts its argument to EmailState, and applyState
 * shows the field only for a non-blank email, then sets the switch from that visibility.
 */
package emailinput;

import kotlin.jvm.internal.Intrinsics;

import android.animation.LayoutTransition;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import app.async2.TextChangeListener;
import app.field.SmartFieldController;
import app.loading.PageSource;

import bf.e_2;

import kotlin.text.StringsKt;

import emailcallbacks.ListenerLambda;

import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.functions.Function1;

import ru.tinkoff.acquiring.sdk.smartfield.AcqEditText;
import ru.tinkoff.acquiring.sdk.smartfield.AcqTextFieldView;

import ui.listeners.CheckedChangeDispatcher;

public final class EmailInputView implements PageSource {
    public final Function1 stateListener;
    public final Function1 textListener;
    public final ViewGroup container;

    public final e_2 emailField;
    public final e_2 switchView;

    public EmailInputView(LinearLayout linearLayout, ListenerLambda function1, ListenerLambda function12) {
        this.container = linearLayout;
        this.textListener = function1;
        this.stateListener = function12;

        // Both views are found through EmailViewLookup wrapped with LazyThreadSafetyMode.NONE, so
        // the first access does the lookup with no synchronisation between threads.
        this.switchView = com.google.gson.internal.d_2.z(LazyThreadSafetyMode.NONE, new EmailViewLookup(this, 1));
        this.emailField = com.google.gson.internal.d_2.z(LazyThreadSafetyMode.NONE, new EmailViewLookup(this, 0));

        EmailFieldValidator emailFieldValidator = new EmailFieldValidator(this, 1);
        TextChangeListener textChangeListener = new TextChangeListener(emailFieldValidator);

        LayoutTransition layoutTransition = new LayoutTransition();
        // Only the container animates child changes, not its ancestors, when the email field
        // appears or disappears.
        layoutTransition.setAnimateParentHierarchy(false);
        linearLayout.setLayoutTransition(layoutTransition);

        AcqTextFieldView emailField = this.getEmailField();

        SmartFieldController fieldConfig = new SmartFieldController();
        fieldConfig.attach(emailField);

        AcqEditText editText = emailField.getEditText();
        editText.addTextChangedListener(textChangeListener);

        Object obj = this.switchView.getValue();
        Intrinsics.checkNotNullExpressionValue(obj, "getValue(...)");
        SwitchCompat switchCompat = (SwitchCompat) obj;

        switchCompat.setOnCheckedChangeListener(new CheckedChangeDispatcher(3, this));

        AcqTextFieldView emailField2 = this.getEmailField();
        AcqTextFieldView textFieldView = emailField2;
        EmailFieldValidator emailFieldValidator2 = new EmailFieldValidator(this, 0);
        // Validation runs on focus change rather than on every keystroke, so errors appear when
        // the user leaves the field.
        textFieldView.setFocusChangeCallback(emailFieldValidator2);
    }

    @Override // app.loading.PageSource
    public final void bind(Object obj) {
        EmailState emailState = (EmailState) obj;
        applyState(emailState);
    }


    public final AcqTextFieldView getEmailField() {
        Object obj = this.emailField.getValue();
        Intrinsics.checkNotNullExpressionValue(obj, "getValue(...)");
        return (AcqTextFieldView) obj;
    }

    public final void applyState(EmailState emailState) {
        Intrinsics.checkNotNullParameter(emailState, "state");
        AcqTextFieldView emailField = this.getEmailField();
        // The text is set before visibility is decided. A null or blank email hides the field
        // (GONE, 8), and any other email shows it (VISIBLE, 0).
        emailField.setText(emailState.email);
        AcqTextFieldView emailField2 = this.getEmailField();
        String str = emailState.email;
        boolean z = str == null || StringsKt.isBlank(str);
        emailField2.setVisibility(z ? 8 : 0);
        Object switchView = this.switchView.getValue();
        Intrinsics.checkNotNullExpressionValue(switchView, "getValue(...)");
        SwitchCompat switchCompat = (SwitchCompat) switchView;
        AcqTextFieldView emailField3 = this.getEmailField();
        // The switch mirrors the field's visibility, so it ends up checked exactly when the email
        // is non-blank.
        switchCompat.setChecked(emailField3.getVisibility() == 0);
    }
}
