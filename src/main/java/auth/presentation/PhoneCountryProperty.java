/*
 * Implements a Kotlin property reference to AuthState.phoneCountry; the shared INSTANCE returns
 * that field's PhoneNumberCountry value.
 */
package auth.presentation;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class PhoneCountryProperty extends PropertyReference1Impl {

    public static final PhoneCountryProperty INSTANCE = new PhoneCountryProperty(AuthState.class, "phoneCountry", "getPhoneCountry()Lru/selvotec/component/phone_number_input/model/PhoneNumberCountry;");

    public PhoneCountryProperty(Class owner, String name, String signature) {super(owner, name, signature, 0);}

    /**
     * Throws ClassCastException when it is given anything other than an AuthState.
     */
    @Override
    public Object get(Object it) {return ((AuthState) it).phoneCountry;}
}
