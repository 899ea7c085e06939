/*
 * Implements a Kotlin property reference to AuthState.isLoading; the shared INSTANCE reads that
 * flag and returns it boxed.
 */
package auth.presentation;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsLoadingProperty extends PropertyReference1Impl {

    public static final IsLoadingProperty INSTANCE = new IsLoadingProperty(AuthState.class, "isLoading", "isLoading()Z");

    public IsLoadingProperty(Class owner, String name, String signature) {super(owner, name, signature, 0);}

    /**
     * Throws ClassCastException when it is given anything other than an AuthState.
     */
    @Override
    public Object get(Object it) {return ((AuthState) it).isLoading;}
}
