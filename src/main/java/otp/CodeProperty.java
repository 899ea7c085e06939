package otp;

import jvmruntime.PropertyReference2;

/**
 * Property reference to OtpConfirmationState.code, the entered code string.
 */
public final class CodeProperty extends PropertyReference2 {
    public static final CodeProperty INSTANCE = new CodeProperty(OtpConfirmationState.class, "code", "getCode()Ljava/lang/String;");

    @Override
    public final Object get(Object obj) {
        return ((OtpConfirmationState) obj).code;
    }

    public CodeProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
