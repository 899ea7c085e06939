/*
 * Kotlin property reference that reads the isLoading flag of an OtpConfirmationState, boxed as a
 * Boolean, for observers that select that field by reference.
 */
package otp;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsLoadingProperty extends PropertyReference1Impl {
    public static final IsLoadingProperty INSTANCE = new IsLoadingProperty(OtpConfirmationState.class, "isLoading", "isLoading()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((OtpConfirmationState) obj).isLoading);
    }

    public IsLoadingProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
