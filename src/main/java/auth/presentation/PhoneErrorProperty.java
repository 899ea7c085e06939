/*
 * Implements a Kotlin property reference to AuthState.phoneError; the shared INSTANCE returns that
 * field's StringResource value.
 */
package auth.presentation;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class PhoneErrorProperty extends PropertyReference1Impl {
    public static final PhoneErrorProperty INSTANCE = new PhoneErrorProperty(AuthState.class, "phoneError",
            "getPhoneError()Lru/selvotec/core_utils/StringResource;");

    public PhoneErrorProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    /**
     * Throws ClassCastException when it is given anything other than an AuthState.
     */
    @Override
    public Object get(Object it) {return ((AuthState) it).phoneError;}
}
