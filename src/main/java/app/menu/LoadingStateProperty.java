/*
 * Kotlin property reference to RequisitesState.loadingState, shared as the single LOADING_STATE
 * instance; get casts the receiver to RequisitesState and reads the field directly.
 */
package app.menu;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStateProperty extends PropertyReference1Impl {
    public static final LoadingStateProperty LOADING_STATE = new LoadingStateProperty(RequisitesState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    public LoadingStateProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object receiver) {
        return ((RequisitesState) receiver).loadingState;
    }
}
