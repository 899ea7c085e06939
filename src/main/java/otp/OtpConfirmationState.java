/*
 * Immutable value of the confirmation screen whose changes go through the static copy, which
 * builds a new instance from a mask of fields to keep. Equality, hashing and printing cover all
 * seven fields, so two states built from the same values compare equal and hash alike.
 */
package otp;

import com.google.android.gms.internal.measurement.h7_2;

import ru.selvotec.core_utils.StringResource;

public final class OtpConfirmationState {
    public final String code;
    public final int codeLength;
    public final InputCodeFieldState inputCodeFieldState;
    public final boolean isLoading;
    public final StringResource title;
    public final ButtonState resendCodeButtonState;
    public final StringResource subtitle;

    public OtpConfirmationState(int codeLength, StringResource title, ButtonState resendCodeButtonState) {
        // A fresh state starts with an empty code, DefaultState input, no loading and an empty
        // subtitle; only the length, title and button come from the caller.
        this("", codeLength, DefaultState.INSTANCE, false, title, resendCodeButtonState, StringResource.Empty.INSTANCE);
    }

    // Each set bit of mask keeps the field's current value instead of the matching argument;
    // the subtitle is only ever kept.
    public static OtpConfirmationState copy(OtpConfirmationState state, String code, int codeLength,
            InputCodeFieldState inputCodeFieldState, boolean isLoading, StringResource.IntResource title,
            ButtonState resendCodeButtonState, int mask) {
        // Example: mask 95 (64+16+8+4+2+1) keeps every field but the resend button state, whose
        // bit is 0x20.
        String newCode = (mask & 1) != 0 ? state.code : code;
        int newCodeLength = (mask & 2) != 0 ? state.codeLength : codeLength;
        InputCodeFieldState newInputCodeFieldState = (mask & 4) != 0 ? state.inputCodeFieldState : inputCodeFieldState;
        boolean newIsLoading = (mask & 8) != 0 ? state.isLoading : isLoading;
        StringResource newTitle = (mask & 0x10) != 0 ? state.title : title;
        ButtonState newResendCodeButtonState = (mask & 0x20) != 0 ? state.resendCodeButtonState : resendCodeButtonState;
        // A clear 0x40 bit yields null here, which the subtitle check below rejects by throwing.
        StringResource newSubtitle = (mask & 0x40) != 0 ? state.subtitle : null;
        // These checks run on the merged values, so a null argument is allowed only when its bit
        // is set to keep the current field; codeLength and isLoading are primitives and need no
        // check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newCode, "code");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newInputCodeFieldState, "inputCodeFieldState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newTitle, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newResendCodeButtonState, "resendCodeButtonState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newSubtitle, "subtitle");
        return new OtpConfirmationState(newCode, newCodeLength, newInputCodeFieldState, newIsLoading, newTitle,
                newResendCodeButtonState, newSubtitle);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OtpConfirmationState)) {
            return false;
        }
        OtpConfirmationState state = (OtpConfirmationState) other;
        // Intrinsics.areEqual counts two nulls as equal and otherwise uses equals; fields are
        // compared in declaration order and the first mismatch returns false.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(code, state.code)) {
            return false;
        }
        if (codeLength != state.codeLength) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(inputCodeFieldState, state.inputCodeFieldState)) {
            return false;
        }
        if (isLoading != state.isLoading) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(title, state.title)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(resendCodeButtonState, state.resendCodeButtonState)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(subtitle, state.subtitle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is added and then multiplied by 31, in the same order as equals; the title is
        // folded in through h7_2.f, and the subtitle is added last with no multiply.
        int result = code.hashCode() * 31;
        result = (Integer.hashCode(codeLength) + result) * 31;
        result = (inputCodeFieldState.hashCode() + result) * 31;
        result = (Boolean.hashCode(isLoading) + result) * 31;
        result = h7_2.f(title, result, 31);
        result = (resendCodeButtonState.hashCode() + result) * 31;
        return subtitle.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The printed label is BaseOtpConfirmationState rather than this class's name.
        return "BaseOtpConfirmationState(code=" + code + ", codeLength=" + codeLength + ", inputCodeFieldState="
                + inputCodeFieldState + ", isLoading=" + isLoading + ", title=" + title + ", resendCodeButtonState="
                + resendCodeButtonState + ", subtitle=" + subtitle + ")";
    }

    public OtpConfirmationState(String code, int codeLength, InputCodeFieldState inputCodeFieldState,
            boolean isLoading, StringResource title, ButtonState resendCodeButtonState, StringResource subtitle) {
        // Only title and subtitle are checked here; the other references are stored as given, and
        // copy checks them separately.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        this.code = code;
        this.codeLength = codeLength;
        this.inputCodeFieldState = inputCodeFieldState;
        this.isLoading = isLoading;
        this.title = title;
        this.resendCodeButtonState = resendCodeButtonState;
        this.subtitle = subtitle;
    }
}
