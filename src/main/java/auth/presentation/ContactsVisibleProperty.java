/*
 * Implements a Kotlin property reference to AuthState.isContactsVisible; the shared INSTANCE reads
 * that flag and returns it as a boxed Boolean.
 */
package auth.presentation;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ContactsVisibleProperty extends PropertyReference1Impl {

    public static final ContactsVisibleProperty INSTANCE = new ContactsVisibleProperty(AuthState.class, "isContactsVisible", "isContactsVisible()Z");

    public ContactsVisibleProperty(Class owner, String name, String signature) {super(owner, name, signature, 0);}

    /**
     * Throws ClassCastException when it is given anything other than an AuthState.
     */
    @Override
    public Object get(Object it) {return ((AuthState) it).isContactsVisible;}
}
