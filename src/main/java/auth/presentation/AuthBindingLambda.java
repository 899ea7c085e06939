/*
 * One function class with three behaviors chosen by classId. Ids 0 and 1 are state reducers that
 * copy the current AuthState with its last flag set to true or false. Any other id binds the
 * authorization screen's views into a PhoneNumberBinding. SET_FLAG and CLEAR_FLAG are the shared
 * reducer instances; a binding instance needs the public constructor with another id. invoke casts
 * its argument to SimpleContext or Fragment depending on the id, so the wrong kind of argument
 * fails with ClassCastException.
 */
package auth.presentation;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.binding4.CardProgressBinding;
import app.context.SimpleContext;
import auth.PhoneNumberBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBindings;
import ru.selvotec.component.phone_number_input.PhoneNumberInput;
import kotlin.jvm.internal.Intrinsics;
import taxi.caspiy.R;

public final class AuthBindingLambda extends Lambda implements Function1 {
    public static final AuthBindingLambda SET_FLAG = new AuthBindingLambda(0);
    public static final AuthBindingLambda CLEAR_FLAG = new AuthBindingLambda(1);
    /**
     * Selects the behavior: 0 sets the flag, 1 clears it, and any other value binds views.
     */
    public final int classId;

    public AuthBindingLambda(int i) {
        // Arity 1 matches Function1 whatever classId is.
        super(1);
        this.classId = i;
    }

    /**
     * Any id other than 0 clears the flag here, but invoke only calls this method for ids 0 and 1.
     */
    public final AuthState reduce(SimpleContext simpleContext) {
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // The two branches differ only in the last value, true here and false below; the
                // nulls, the false and the mask 31 are the same in both.
                return AuthState.copy$default((AuthState) simpleContext.state, null, null, null, false, true, 31);
            default:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return AuthState.copy$default((AuthState) simpleContext.state, null, null, null, false, false, 31);
        }
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return reduce((SimpleContext) obj);
            case 1:
                return reduce((SimpleContext) obj);
            default:
                // Any classId other than 0 or 1 treats the argument as a Fragment and searches its
                // view for the required children.
                Fragment fragment = (Fragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                View view = fragment.V();
                // i always holds the id being looked up, so when a lookup fails the error names
                // exactly the missing view.
                int i = R.id.btn_auth_contacts;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_auth_contacts);
                if (materialButton != null) {
                    i = R.id.btn_auth_continue;
                    Button button = (Button) ViewBindings.findChildViewById(view, R.id.btn_auth_continue);
                    if (button != null) {
                        i = R.id.guide_auth_left;
                        // The guidelines, and the toolbar further down, only have to exist; they
                        // are not kept in the binding.
                        if (((Guideline) ViewBindings.findChildViewById(view, R.id.guide_auth_left)) != null) {
                            i = R.id.guide_auth_right;
                            if (((Guideline) ViewBindings.findChildViewById(view, R.id.guide_auth_right)) != null) {
                                i = R.id.layout_auth_progress;
                                View progressView = ViewBindings.findChildViewById(view, R.id.layout_auth_progress);
                                if (progressView != null) {
                                    // The progress layout is bound as its own nested binding
                                    // before the remaining lookups.
                                    CardProgressBinding progressBinding = CardProgressBinding.bind(progressView);
                                    i = R.id.pni_auth_phone_number;
                                    PhoneNumberInput phoneNumberInput = (PhoneNumberInput) ViewBindings.findChildViewById(view, R.id.pni_auth_phone_number);
                                    if (phoneNumberInput != null) {
                                        i = R.id.tb_auth;
                                        if (((MaterialToolbar) ViewBindings.findChildViewById(view, R.id.tb_auth)) != null) {
                                            i = R.id.tv_auth_license;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_auth_license);
                                            if (textView != null) {
                                                // The root view is cast to ConstraintLayout, so a
                                                // root of another type fails here even when every
                                                // child exists.
                                                return new PhoneNumberBinding((ConstraintLayout) view, materialButton, button, progressBinding, phoneNumberInput, textView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. For example, if tv_auth_license is
                // missing, i still holds its id and the message ends with that view's resource
                // name.
                String resourceName = view.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
