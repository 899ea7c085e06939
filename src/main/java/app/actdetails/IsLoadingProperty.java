/*
 * Property reference to ActDetailsUiState.isLoading; get returns that flag, boxed, for the given
 * state.
 */
package app.actdetails;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsLoadingProperty extends PropertyReference1Impl {
    public static final IsLoadingProperty INSTANCE = new IsLoadingProperty(ActDetailsUiState.class, "isLoading", "isLoading()Z");

    @Override
    public final Object get(Object o) {
        return ((ActDetailsUiState) o).isLoading;
    }

    public IsLoadingProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
