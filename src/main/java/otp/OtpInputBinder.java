/*
 * Updates the OTP code input and loading overlay from state values, with the variant choosing the
 * value type: 0 takes a Boolean for overlay visibility, 1 takes the code String, and any other
 * variant takes a Number used as the maximum code length.
 */
package otp;

import android.text.InputFilter;
import android.widget.FrameLayout;

import com.google.android.material.textfield.TextInputEditText;

import viewext.TextViewsKt;

import kotlin.Unit;

import binding.OtpConfirmationBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class OtpInputBinder extends Lambda<Unit> implements Function1<Object, Unit> {
    // Selects which of the bundled bindings this instance runs.
    public final int variant;
    public final OtpConfirmationBinding binding;

    public OtpInputBinder(OtpConfirmationBinding otpConfirmationBinding, int i) {
        super(1);
        this.variant = i;
        this.binding = otpConfirmationBinding;
    }

    @Override
    public final Unit invoke(Object obj) {
        int i = this.variant;
        OtpConfirmationBinding otpConfirmationBinding = this.binding;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                FrameLayout root = otpConfirmationBinding.loadingLayout.rootView;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // Shows or hides the loading layout's root directly from the flag.
                androidx.core.view.ViewKt.setVisible(root, booleanValue);
                break;
            case 1:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                TextInputEditText textInputEditText = otpConfirmationBinding.codeEditText;
                Intrinsics.checkNotNullExpressionValue(textInputEditText, "tietOtpConfirmationCode");
                TextViewsKt.setTextIfChanged(textInputEditText, str);
                // The cursor is moved to the end of whatever text the field now holds, so typing
                // continues after the last character.
                textInputEditText.setSelection(textInputEditText.getText().length());
                break;
            default:
                int intValue = ((Number) obj).intValue();
                // Replaces every input filter with a single length filter, so any other filter on
                // the field is dropped; a code length of 6, for example, stops input at six
                // characters.
                otpConfirmationBinding.codeEditText.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(intValue)});
                break;
        }
        return unit;
    }
}
