/*
 * Kotlin property reference that reads the entered code string from an OtpConfirmationState,
 * letting observers select that field through the shared INSTANCE.
 */
package otp;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CodeProperty extends PropertyReference1Impl {
    public static final CodeProperty INSTANCE = new CodeProperty(OtpConfirmationState.class, "code", "getCode()Ljava/lang/String;");

    @Override
    public final Object get(Object obj) {
        return ((OtpConfirmationState) obj).code;
    }

    public CodeProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
