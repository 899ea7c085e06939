/*
 * Kotlin property reference that reads resendCodeButtonState from an OtpConfirmationState so
 * observers can select the resend button's state by reference; its signature string names the
 * nested state type in JVM form.
 */
package otp;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ResendCodeButtonStateProperty extends PropertyReference1Impl {
    public static final ResendCodeButtonStateProperty INSTANCE = new ResendCodeButtonStateProperty(OtpConfirmationState.class, "resendCodeButtonState", "getResendCodeButtonState()Lru/selvotec/feature_otp_confirmation/presentation/BaseOtpConfirmationState$ResendCodeButtonState;");

    @Override
    public final Object get(Object obj) {
        return ((OtpConfirmationState) obj).resendCodeButtonState;
    }

    public ResendCodeButtonStateProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
