/*
 * Holds the views of the code-confirmation screen and builds itself from the inflated root in
 * bind. bind looks up eight child IDs in one fixed order and stops with an exception at the first
 * one missing. It then casts each found view by its place in that order and wraps the progress
 * include with CardProgressBinding.bind. Each getter returns the same object as a public field, so
 * callers can use either.
 */
package binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.binding4.CardProgressBinding;
import ru.selvotec.core_views.view.AppTextInputLayout;
import taxi.caspiy.R;

/**
 * Views of the SMS-code screen (layout fragment_otp_confirmation). The getters carry the names the
 * fragment reads, the fields those of the binders.
 */
public final class OtpConfirmationBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton confirmButton;
    /**
     * This is a nested binding rather than a view. bind builds it from the view found under
     * layout_otp_confirmation_progress, so that include's own child views must be present too.
     */
    public final CardProgressBinding loadingLayout;
    public final ProgressBar progressBar;
    public final MaterialToolbar toolbar;
    public final TextInputEditText codeEditText;
    public final AppTextInputLayout codeInputLayout;
    public final TextView subtitleView;
    public final TextView titleView;

    public OtpConfirmationBinding(ConstraintLayout rootView, MaterialButton confirmButton, CardProgressBinding loadingLayout, ProgressBar progressBar, MaterialToolbar toolbar, TextInputEditText codeEditText, AppTextInputLayout codeInputLayout, TextView subtitleView, TextView titleView) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.loadingLayout = loadingLayout;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.codeEditText = codeEditText;
        this.codeInputLayout = codeInputLayout;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Returns confirmButton, which bind fills with the view found under
     * btn_otp_confirmation_resend.
     */
    public MaterialButton getBtnOtpConfirmationResend() {
        return confirmButton;
    }

    public TextInputEditText getTietOtpConfirmationCode() {
        return codeEditText;
    }

    public AppTextInputLayout getTilOtpConfirmationCode() {
        return codeInputLayout;
    }

    public MaterialToolbar getToolbarOtpConfirmation() {
        return toolbar;
    }

    public TextView getTvOtpConfirmationSubtitle() {
        return subtitleView;
    }

    public static OtpConfirmationBinding bind(View view) {
        // Each ID's index is the index the constructor call reads: views[1] is the progress
        // include, views[6] the subtitle and views[7] the title. Inserting an ID shifts every
        // later cast.
        int[] ids = {R.id.btn_otp_confirmation_resend, R.id.layout_otp_confirmation_progress, R.id.pb_otp_confirmation_code, R.id.tb_otp_confirmation,
                R.id.tiet_otp_confirmation_code, R.id.til_otp_confirmation_code, R.id.tv_otp_confirmation_subtitle, R.id.tv_otp_confirmation_title};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // The message carries the full resource name from getResourceName, so a broken
                // layout names the absent view instead of failing later on a null field.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new OtpConfirmationBinding((ConstraintLayout) view, (MaterialButton) views[0], CardProgressBinding.bind(views[1]), (ProgressBar) views[2], (MaterialToolbar) views[3],
                (TextInputEditText) views[4], (AppTextInputLayout) views[5], (TextView) views[6], (TextView) views[7]);
    }
}
