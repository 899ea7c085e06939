/*
 * Kotlin property reference to PriviToState.isRefreshing; get reads the field directly, so callers
 * can select the refreshing flag out of a state through the one shared INSTANCE.
 */
package privito;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class PriviToRefreshingProperty extends PropertyReference1Impl {
    /**
     * Property reference for PriviToState.isRefreshing; the value comes back boxed as a Boolean.
     */
    public static final PriviToRefreshingProperty INSTANCE = new PriviToRefreshingProperty(PriviToState.class, "isRefreshing", "isRefreshing()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((PriviToState) obj).isRefreshing);
    }

    public PriviToRefreshingProperty(Class cls, String name, String signature) {
        super(cls, name, signature, 0);
    }
}
