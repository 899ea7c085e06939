/*
 * Property reference to ActDetailsUiState.isRefreshing; get returns the flag, boxed, from
 * whichever state it is given.
 */
package app.actdetails;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsRefreshingProperty extends PropertyReference1Impl {
    public static final IsRefreshingProperty INSTANCE = new IsRefreshingProperty(ActDetailsUiState.class, "isRefreshing", "isRefreshing()Z");

    @Override
    public final Object get(Object o) {
        return ((ActDetailsUiState) o).isRefreshing;
    }

    public IsRefreshingProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
