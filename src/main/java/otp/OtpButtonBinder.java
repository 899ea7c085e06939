/*
 * Applies OTP confirmation state values to the fragment's views, with one class serving several
 * observers and the variant deciding which value it expects and which view it updates. Variant 0
 * and any unmatched variant send a string resource through bindText to the title or subtitle, 1
 * drives the confirm button, and 2 drives the code field's loading and error display. Every branch
 * resolves text with requireContext, so calls must happen while the fragment is attached.
 */
package otp;

import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;

import keyboard.KeyboardUtils;

import kotlin.Unit;

import binding.OtpConfirmationBinding;

import kotlin.jvm.functions.Function1;

import androidx.core.text.HtmlCompat;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceResolver;
import ru.selvotec.core_views.view.AppTextInputLayout;

import kotlin.jvm.internal.Intrinsics;

public final class OtpButtonBinder extends Lambda<Unit> implements Function1<Object, Unit> {
    // Selects which of the bundled bindings this instance runs.
    public final int variant;
    public final OtpConfirmationBinding binding;
    public final OtpConfirmationFragment fragment;

    /**
     * The variant is fixed per instance, and the object later passed to invoke must match it,
     * since a wrong type fails with a ClassCastException at the cast.
     */
    public OtpButtonBinder(OtpConfirmationBinding otpConfirmationBinding, OtpConfirmationFragment otpConfirmationFragment, int i) {
        super(1);
        this.variant = i;
        this.binding = otpConfirmationBinding;
        this.fragment = otpConfirmationFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        int i = this.variant;
        OtpConfirmationBinding otpConfirmationBinding = this.binding;
        OtpConfirmationFragment otpConfirmationFragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                bindText((StringResource) obj);
                break;
            case 1:
                ButtonState buttonState = (ButtonState) obj;
                Intrinsics.checkNotNullParameter(buttonState, "buttonState");
                // The button is enabled only for EnabledState; DisabledState or any other subclass
                // leaves it disabled, but every state still sets the button's title.
                otpConfirmationBinding.confirmButton.setEnabled(buttonState instanceof EnabledState);
                otpConfirmationBinding.confirmButton.setText(StringResourceResolver.resolve(otpConfirmationFragment.requireContext(), buttonState.getTitle()));
                break;
            case 2:
                InputCodeFieldState inputCodeFieldState = (InputCodeFieldState) obj;
                Intrinsics.checkNotNullParameter(inputCodeFieldState, "fieldState");
                // z is true only for the loading state and drives both the progress bar and the
                // end icon, which are switched in opposite directions so they never show together.
                boolean z = inputCodeFieldState instanceof LoadingState2;
                if (z) {
                    // Runs only when the loading state arrives, on the fragment's root view;
                    // requireView throws if that view no longer exists.
                    com.bumptech.glide.d_2.b0(otpConfirmationFragment.requireView());
                }
                ProgressBar progressBar = otpConfirmationBinding.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "pbOtpConfirmationCode");
                androidx.core.view.ViewKt.setVisible(progressBar, z);
                AppTextInputLayout appTextInputLayout = otpConfirmationBinding.codeInputLayout;
                appTextInputLayout.setEndIconVisible(!z);
                // Any state other than ErrorState clears an earlier error, so moving out of the
                // error state removes its message.
                if (!(inputCodeFieldState instanceof ErrorState)) {
                    appTextInputLayout.clearError();
                } else {
                    TextInputEditText textInputEditText = otpConfirmationBinding.codeEditText;
                    Intrinsics.checkNotNullExpressionValue(textInputEditText, "tietOtpConfirmationCode");
                    // The keyboard that loading hid comes back, so the code can be typed again.
                    KeyboardUtils.showKeyboard(textInputEditText);
                    // The error message is resolved against the fragment's context at bind time,
                    // so a language change shows on the next emission.
                    appTextInputLayout.showError(StringResourceResolver.resolve(otpConfirmationFragment.requireContext(), ((ErrorState) inputCodeFieldState).message));
                }
                break;
            // Unmatched variants reuse bindText, whose own switch sends any non-zero variant to
            // the subtitle.
            default:
                bindText((StringResource) obj);
                break;
        }
        return unit;
    }

    /**
     * Uses the same variant switch as invoke: 0 writes the title and any other variant the
     * subtitle, matching invoke's case 0 and default case.
     */
    public final void bindText(StringResource stringResource) {
        int i = this.variant;
        Fragment fragment = this.fragment;
        OtpConfirmationBinding otpConfirmationBinding = this.binding;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(stringResource, "it");
                // The title is parsed as HTML in legacy mode (flag 0), so markup in the resolved
                // string renders as formatting instead of raw tags.
                otpConfirmationBinding.titleView.setText(HtmlCompat.fromHtml(StringResourceResolver.resolve(fragment.requireContext(), stringResource), 0, null, null));
                break;
            default:
                Intrinsics.checkNotNullParameter(stringResource, "it");
                // The subtitle is set as plain text, with no HTML parsing.
                otpConfirmationBinding.subtitleView.setText(StringResourceResolver.resolve(fragment.requireContext(), stringResource));
                break;
        }
    }

    /**
     * Fixes the variant at 2, the code-field binding; the fragment comes first here, the reverse
     * of the other constructor's argument order.
     */
    public OtpButtonBinder(OtpConfirmationFragment otpConfirmationFragment, OtpConfirmationBinding otpConfirmationBinding) {
        super(1);
        this.variant = 2;
        this.fragment = otpConfirmationFragment;
        this.binding = otpConfirmationBinding;
    }
}
