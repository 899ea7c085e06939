/*
 * Kotlin property reference that reads codeLength from an OtpConfirmationState and boxes it as an
 * Integer, so observers can select that single field by reference.
 */
package otp;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CodeLengthProperty extends PropertyReference1Impl {
    public static final CodeLengthProperty INSTANCE = new CodeLengthProperty(OtpConfirmationState.class, "codeLength", "getCodeLength()I");

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((OtpConfirmationState) obj).codeLength);
    }

    public CodeLengthProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
