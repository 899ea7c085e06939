/*
 * Implements a Kotlin property reference to AuthState.canContinue; the shared INSTANCE returns
 * that flag as a boxed Boolean.
 */
package auth.presentation;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CanContinueProperty extends PropertyReference1Impl {

    public static final CanContinueProperty INSTANCE = new CanContinueProperty(AuthState.class, "canContinue", "getCanContinue()Z");

    public CanContinueProperty(Class owner, String name, String signature) {super(owner, name, signature, 0);}

    /**
     * Throws ClassCastException when it is given anything other than an AuthState.
     */
    @Override
    public Object get(Object it) {return ((AuthState) it).canContinue;}
}
