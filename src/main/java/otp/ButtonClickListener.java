/*
 * Click handler for the OTP confirmation fragment: one class serves two buttons, and the variant
 * fixed at construction picks whether a click leaves the screen or posts an intent to the
 * fragment's view model.
 */
package otp;

import android.view.View;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements View.OnClickListener {
    // Selects which of the bundled click handlers this instance runs.
    public final int variant;
    public final OtpConfirmationFragment owner;

    public ButtonClickListener(OtpConfirmationFragment otpConfirmationFragment, int i) {
        this.variant = i;
        this.owner = otpConfirmationFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        OtpConfirmationFragment otpConfirmationFragment = this.owner;
        switch (i) {
            // Variant 0 leaves the screen through the fragment's router.
            case 0:
                KProperty[] kPropertyArr = OtpConfirmationFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(otpConfirmationFragment, "this$0");
                otpConfirmationFragment.getRouter().exit();
                break;
            // Any variant other than 0 posts an Orbit intent that runs ObserveStateCoroutine on
            // the view model.
            default:
                KProperty[] kPropertyArr2 = OtpConfirmationFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(otpConfirmationFragment, "this$0");
                BaseOtpConfirmationViewModel viewModel = otpConfirmationFragment.getViewModel();
                // getClass() here serves only to fail fast with a NullPointerException if the view
                // model is null, before the intent is posted.
                viewModel.getClass();
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new ObserveStateCoroutine(2, null));
                break;
        }
    }
}
