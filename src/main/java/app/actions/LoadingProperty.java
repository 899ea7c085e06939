/*
 * A Kotlin property reference to OrdersMapState.isLoading, shared as one INSTANCE. get casts its
 * argument, so a non-OrdersMapState throws ClassCastException.
 */
package app.actions;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingProperty extends PropertyReference1Impl {
    public static final LoadingProperty INSTANCE = new LoadingProperty(OrdersMapState.class, "isLoading", "isLoading()Z");

    @Override
    public final Object get(Object obj) {
        return ((OrdersMapState) obj).isLoading;
    }

    public LoadingProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
