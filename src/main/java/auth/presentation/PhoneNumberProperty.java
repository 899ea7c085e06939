/*
 * Implements a Kotlin property reference to AuthState.phoneNumber; the shared INSTANCE returns
 * that String field.
 */
package auth.presentation;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class PhoneNumberProperty extends PropertyReference1Impl {

    public static final PhoneNumberProperty INSTANCE = new PhoneNumberProperty(AuthState.class, "phoneNumber", "getPhoneNumber()Ljava/lang/String;");

    public PhoneNumberProperty(Class owner, String name, String signature) {super(owner, name, signature, 0);}

    /**
     * Throws ClassCastException when it is given anything other than an AuthState.
     */
    @Override
    public Object get(Object it) {return ((AuthState) it).phoneNumber;}
}
