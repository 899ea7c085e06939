/*
 * Exposes HomeState's isCompanyLoading flag as a shared Kotlin property reference.
 */
package app.screen.lambdas;

import app.home.viewmodel.HomeState;

public final class IsCompanyLoadingPropertyReference extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final IsCompanyLoadingPropertyReference INSTANCE = new IsCompanyLoadingPropertyReference(HomeState.class, "isCompanyLoading", "isCompanyLoading()Z");

    @Override
    public final Object get(Object obj) {
        // Returns the flag boxed as a Boolean. A non-HomeState argument throws ClassCastException.
        return ((HomeState) obj).isCompanyLoading;
    }

    public IsCompanyLoadingPropertyReference(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
