/*
 * Kotlin property reference for HomeState's isCompanyLoading flag, shared through INSTANCE; get
 * casts its argument to HomeState and returns the boolean boxed as an Object.
 */
package app.home.viewmodel;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsCompanyLoadingProperty extends PropertyReference1Impl {
    public static final IsCompanyLoadingProperty INSTANCE = new IsCompanyLoadingProperty(HomeState.class, "isCompanyLoading", "isCompanyLoading()Z");
    @Override
    public Object get(Object owner) {
        return ((HomeState) owner).isCompanyLoading;
    }

    public IsCompanyLoadingProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
