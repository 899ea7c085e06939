/*
 * Property reference that reads the isLoading flag of an IdentificationCitizenshipState, boxed as
 * a Boolean. It is exposed as one static instance, and a receiver of another type throws
 * ClassCastException.
 */
package app.identification.country;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsLoadingProperty extends PropertyReference1Impl {
    public static final IsLoadingProperty isLoadingProperty = new IsLoadingProperty(IdentificationCitizenshipState.class, "isLoading", "isLoading()Z");

    @Override
    public final Object get(Object receiver) {
        return Boolean.valueOf(((IdentificationCitizenshipState) receiver).isLoading);
    }

    public IsLoadingProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
