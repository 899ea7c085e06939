/*
 * Kotlin property reference for HomeState's loadingState, exposed as the singleton INSTANCE; get
 * casts its argument to HomeState, so any other argument type throws ClassCastException.
 */
package app.home.viewmodel;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStateProperty extends PropertyReference1Impl {
    public static final LoadingStateProperty INSTANCE = new LoadingStateProperty(HomeState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");
    @Override
    public Object get(Object owner) {
        return ((HomeState) owner).loadingState;
    }

    public LoadingStateProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
