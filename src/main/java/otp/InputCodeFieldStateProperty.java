/*
 * Kotlin property reference that reads inputCodeFieldState, a field state such as Default, Loading
 * or Error, from an OtpConfirmationState so observers can react when that field alone changes.
 */
package otp;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class InputCodeFieldStateProperty extends PropertyReference1Impl {
    public static final InputCodeFieldStateProperty INSTANCE = new InputCodeFieldStateProperty(OtpConfirmationState.class, "inputCodeFieldState", "getInputCodeFieldState()Lru/selvotec/feature_otp_confirmation/presentation/BaseOtpConfirmationState$InputCodeFieldState;");

    @Override
    public final Object get(Object obj) {
        return ((OtpConfirmationState) obj).inputCodeFieldState;
    }

    public InputCodeFieldStateProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
