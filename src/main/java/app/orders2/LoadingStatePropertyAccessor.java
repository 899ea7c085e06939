/*
 * Reads the loadingState of a UserOrdersPageState through a Kotlin property reference; the shared
 * LOADING_STATE instance carries the property name and getter signature. get casts its argument,
 * so passing any other type throws ClassCastException.
 */
package app.orders2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStatePropertyAccessor extends PropertyReference1Impl {
    public static final LoadingStatePropertyAccessor LOADING_STATE = new LoadingStatePropertyAccessor(UserOrdersPageState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    @Override
    public final Object get(Object obj) {
        return ((UserOrdersPageState) obj).loadingState;
    }

    public LoadingStatePropertyAccessor(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
