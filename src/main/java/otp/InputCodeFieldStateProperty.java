package otp;

import jvmruntime.PropertyReference2;

/**
 * Property reference to OtpConfirmationState.inputCodeFieldState, which drives loading, error and
 * default styling.
 */
public final class InputCodeFieldStateProperty extends PropertyReference2 {
    public static final InputCodeFieldStateProperty INSTANCE = new InputCodeFieldStateProperty(OtpConfirmationState.class, "inputCodeFieldState", "getInputCodeFieldState()Lru/selvotec/feature_otp_confirmation/presentation/BaseOtpConfirmationState$InputCodeFieldState;");

    @Override
    public final Object get(Object obj) {
        return ((OtpConfirmationState) obj).inputCodeFieldState;
    }

    public InputCodeFieldStateProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
