/*
 * Property reference to ActDetailsUiState.isLightLoading, so that flag can be selected from a
 * state by reference; get reads the field and boxes it.
 */
package app.actdetails;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsLightLoadingProperty extends PropertyReference1Impl {
    public static final IsLightLoadingProperty INSTANCE = new IsLightLoadingProperty(ActDetailsUiState.class, "isLightLoading", "isLightLoading()Z");

    @Override
    public final Object get(Object o) {
        return ((ActDetailsUiState) o).isLightLoading;
    }

    public IsLightLoadingProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
