/*
 * Collector for flows observed by EmailInputFragment, with kind choosing which value type e
 * receives. Kind 0 enables or disables the edit text from a ViewState. Kind 1 applies the a, b and
 * c values of an n_2, read as text, cursor position and error flag, to the field, then pushes the
 * resulting email and its validity into the host's CompanySelectionViewModel state. Any other kind
 * consumes one-shot edit, view and focus events from an EmailFlowState. Each branch returns Unit.
 */
package emailinput;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import bf.n_2;
import kotlin.Unit;

import emailmodel.EmailFlowState;
import emailmodel.ViewState;

import events.WithdrawalAction;

import kotlin.coroutines.Continuation;

import gi.c1_2;
import gi.i_2;

import paymentform.CompanySelectionViewModel;
import paymentform.DocumentsRemoteSource;

import ru.tinkoff.acquiring.sdk.redesign.common.emailinput.EmailInputFragment;
import ru.tinkoff.acquiring.sdk.smartfield.AcqEditText;

public final class EmailInputLambda implements i_2 {
    public final int kind;
    public final EmailInputFragment fragment;

    public EmailInputLambda(EmailInputFragment emailInputFragment, int i) {
        this.kind = i;
        this.fragment = emailInputFragment;
    }

    @Override // gi.i_2
    public final Object e(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        EmailInputFragment emailInputFragment = this.fragment;
        switch (kind) {
            case 0:
                ViewState viewState = (ViewState) obj;
                int i3 = EmailInputFragment.b0;
                emailInputFragment.e0().getEditText().setEnabled(viewState.enabled);
                return unit;
            case 1:
                n_2 stateTriple = (n_2) obj;
                String str = (String) stateTriple.a;
                int intValue = ((Number) stateTriple.b).intValue();
                boolean booleanValue = ((Boolean) stateTriple.c).booleanValue();
                int i4 = EmailInputFragment.b0;
                AcqEditText editText = emailInputFragment.e0().getEditText();
                editText.setText(str);
                // The cursor index is taken from the state as is. It must lie within the text just
                // set, or setSelection throws.
                editText.setSelection(intValue);
                emailInputFragment.e0().setErrorHighlighted(booleanValue);
                String text = emailInputFragment.e0().getText();
                if (text == null) {
                    text = "";
                }
                // A highlighted error means the email is invalid, so the model receives the
                // negated flag.
                boolean valid = !booleanValue;
                // The host is the parent fragment, otherwise the activity.
                Object host = null;
                Fragment fragment = emailInputFragment.w;
                if (fragment == null) {
                    fragment = null;
                }
                if (fragment == null) {
                    FragmentActivity activity = emailInputFragment.g();
                    if (activity != null) {
                        host = activity;
                    }
                } else {
                    host = fragment;
                }
                // The cast requires any host to implement EmailInputHost. If neither a parent
                // fragment nor an activity exists, the model update is skipped.
                EmailInputHost emailInputHost = (EmailInputHost) host;
                if (emailInputHost != null) {
                    // The host is also cast to DocumentsRemoteSource to reach its view model's
                    // state.
                    c1_2 mutableStateFlow = ((DocumentsRemoteSource) emailInputHost).getViewModel().state;
                    // Retry loop: each pass copies whatever value is current, with the new
                    // validity and email text, and the loop ends only when h returns true for that
                    // value and its copy.
                    while (true) {
                        Object value = mutableStateFlow.getValue();
                        if (mutableStateFlow.h(value, CompanySelectionViewModel.copy((CompanySelectionViewModel) value, null, null, null, null, false, valid, null, false, text, 735))) {
                            break;
                        }
                    }
                }
                return unit;
            default:
                EmailFlowState emailFlowState = (EmailFlowState) obj;
                // Each event holder is emptied as it is read, so an event acts at most once even
                // if the same state is collected again. Only TRUE triggers the action; FALSE or
                // null does nothing.
                WithdrawalAction withdrawalAction = emailFlowState.editEvent;
                if (withdrawalAction != null) {
                    Object obj2 = withdrawalAction.value;
                    withdrawalAction.value = null;
                    Boolean bool = (Boolean) obj2;
                    if (bool != null) {
                        if (!bool.booleanValue()) {
                            bool = null;
                        }
                        if (bool != null) {
                            bool.booleanValue();
                            int i5 = EmailInputFragment.b0;
                            emailInputFragment.e0().b.a();
                        }
                    }
                }
                // The view event follows the same consume-once rule and then calls b() on e0()'s
                // result.
                WithdrawalAction withdrawalAction2 = emailFlowState.viewEvent;
                if (withdrawalAction2 != null) {
                    Object obj3 = withdrawalAction2.value;
                    withdrawalAction2.value = null;
                    Boolean bool2 = (Boolean) obj3;
                    if (bool2 != null) {
                        if (!bool2.booleanValue()) {
                            bool2 = null;
                        }
                        if (bool2 != null) {
                            bool2.booleanValue();
                            int i6 = EmailInputFragment.b0;
                            emailInputFragment.e0().b();
                        }
                    }
                }
                // The focus event follows the same rule and requests focus on e0()'s result.
                WithdrawalAction withdrawalAction3 = emailFlowState.focusEvent;
                if (withdrawalAction3 != null) {
                    Object obj4 = withdrawalAction3.value;
                    withdrawalAction3.value = null;
                    Boolean bool3 = (Boolean) obj4;
                    if (bool3 != null) {
                        if (!bool3.booleanValue()) {
                            bool3 = null;
                        }
                        if (bool3 != null) {
                            bool3.booleanValue();
                            int i7 = EmailInputFragment.b0;
                            emailInputFragment.e0().requestFocus();
                        }
                    }
                }
                return unit;
        }
    }
}
