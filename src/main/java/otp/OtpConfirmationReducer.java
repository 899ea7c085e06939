/*
 * Five shared reducer instances, told apart by kind, each turn the OtpConfirmationState held in a
 * reduce context into a new one through OtpConfirmationState.copy, changing one or two fields and
 * keeping the rest through the mask. invoke routes kinds 0 to 4 to reduce, and any other kind
 * treats its argument as a Fragment and builds an OtpConfirmationBinding from its view. Instances
 * hold no state besides kind, so each one can be reused across calls.
 */
package otp;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import binding.OtpConfirmationBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import ru.selvotec.core_views.view.AppTextInputLayout;

import taxi.caspiy.R;

import app.binding4.CardProgressBinding;

public final class OtpConfirmationReducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final OtpConfirmationReducer RESET = new OtpConfirmationReducer(0);
    public static final OtpConfirmationReducer SET_INPUT_IDLE = new OtpConfirmationReducer(1);
    public static final OtpConfirmationReducer SET_INPUT_HIDDEN = new OtpConfirmationReducer(2);
    public static final OtpConfirmationReducer SET_LOADING = new OtpConfirmationReducer(3);
    public static final OtpConfirmationReducer CLEAR_LOADING = new OtpConfirmationReducer(4);
    /**
     * reduce treats any kind outside 0 to 3 like 4, while invoke builds the view binding for any
     * kind outside 0 to 4.
     */
    public final int kind;

    public OtpConfirmationReducer(int kind) {
        // The 1 passed to Lambda is the arity of this one-argument function.
        super(1);
        this.kind = kind;
    }

    public final OtpConfirmationState reduce(xj.a_2 context) {
        DefaultState defaultState = DefaultState.INSTANCE;
        switch (kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$this$reduce");
                // Mask 122 (64+32+16+8+2) leaves bits 1 and 4 clear, so only the code becomes
                // empty and the input field returns to DefaultState; length, loading, title,
                // button and subtitle are kept.
                return OtpConfirmationState.copy((OtpConfirmationState) context.a, "", 0, defaultState, false, null,
                        null, 122);
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$this$reduce");
                // Mask 123 adds bit 1 to 122, so the input field state is the only field replaced,
                // here with LoadingState2, and the null code argument is never read.
                return OtpConfirmationState.copy((OtpConfirmationState) context.a, null, 0, LoadingState2.INSTANCE,
                        false, null, null, 123);
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$this$reduce");
                // Same mask as the previous branch, but the input field goes back to DefaultState
                // while the code is kept.
                return OtpConfirmationState.copy((OtpConfirmationState) context.a, null, 0, defaultState, false, null,
                        null, 123);
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$this$reduce");
                // Mask 119 (64+32+16+4+2+1) leaves only bit 8 clear, so isLoading becomes true and
                // every other field, including those passed as null here, comes from the current
                // state.
                return OtpConfirmationState.copy((OtpConfirmationState) context.a, null, 0, null, true, null, null,
                        119);
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$this$reduce");
                // Same mask 119 with false, so this branch only clears the loading flag; kind 4
                // and any other unlisted kind land here.
                return OtpConfirmationState.copy((OtpConfirmationState) context.a, null, 0, null, false, null, null,
                        119);
        }
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                return reduce((xj.a_2) o);
            case 1:
                return reduce((xj.a_2) o);
            case 2:
                return reduce((xj.a_2) o);
            case 3:
                return reduce((xj.a_2) o);
            case 4:
                return reduce((xj.a_2) o);
            default:
                {
                    // Binds the views of the fragment's layout.
                    Fragment fragment = (Fragment) o;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
                    View view = fragment.requireView();
                    // missingId is set to each ID just before it is looked up, so a failed lookup
                    // reports the first absent view; for example, a found button but no progress
                    // layout reports layout_otp_confirmation_progress.
                    int missingId = R.id.btn_otp_confirmation_resend;
                    MaterialButton resendButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btn_otp_confirmation_resend);
                    if (resendButton != null) {
                        missingId = R.id.layout_otp_confirmation_progress;
                        View progressView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.layout_otp_confirmation_progress);
                        if (progressView != null) {
                            // The progress layout is bound as its own nested CardProgressBinding
                            // as soon as it is found, before the remaining views are looked up.
                            CardProgressBinding progressBinding = CardProgressBinding.bind(progressView);
                            missingId = R.id.pb_otp_confirmation_code;
                            ProgressBar codeProgressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.pb_otp_confirmation_code);
                            if (codeProgressBar != null) {
                                missingId = R.id.tb_otp_confirmation;
                                MaterialToolbar toolbar = (MaterialToolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tb_otp_confirmation);
                                if (toolbar != null) {
                                    missingId = R.id.tiet_otp_confirmation_code;
                                    TextInputEditText codeEditText = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                            R.id.tiet_otp_confirmation_code);
                                    if (codeEditText != null) {
                                        missingId = R.id.til_otp_confirmation_code;
                                        AppTextInputLayout codeLayout = (AppTextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                R.id.til_otp_confirmation_code);
                                        if (codeLayout != null) {
                                            missingId = R.id.tv_otp_confirmation_subtitle;
                                            TextView subtitleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                    R.id.tv_otp_confirmation_subtitle);
                                            if (subtitleView != null) {
                                                missingId = R.id.tv_otp_confirmation_title;
                                                TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                        R.id.tv_otp_confirmation_title);
                                                if (titleView != null) {
                                                    // Only when all eight children are found is the root
                                                    // cast to ConstraintLayout and the binding returned.
                                                    return new OtpConfirmationBinding((ConstraintLayout) view,
                                                            resendButton, progressBinding, codeProgressBar, toolbar,
                                                            codeEditText, codeLayout, subtitleView, titleView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached by falling out of the nested checks; the resource name of the last
                    // ID tried goes into the NullPointerException message.
                    String resourceName = view.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
        }
    }
}
