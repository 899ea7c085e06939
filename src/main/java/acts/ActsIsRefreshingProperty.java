/*
 * Kotlin property reference to ActsUiState.isRefreshing. get casts its receiver to ActsUiState and
 * returns that flag boxed as a Boolean.
 */
package acts;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ActsIsRefreshingProperty extends PropertyReference1Impl {
    public static final ActsIsRefreshingProperty INSTANCE = new ActsIsRefreshingProperty(ActsUiState.class, "isRefreshing", "isRefreshing()Z");

    @Override
    public final Object get(Object receiver) {
        return Boolean.valueOf(((ActsUiState) receiver).isRefreshing);
    }

    public ActsIsRefreshingProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
