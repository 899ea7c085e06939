/*
 * Shared property reference to MoreState.loadingState. It lets callers read the loading state of a
 * state through get.
 */
package app.main;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStateProperty extends PropertyReference1Impl {
    public static final LoadingStateProperty LOADING_STATE_PROPERTY
            = new LoadingStateProperty(MoreState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    public LoadingStateProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        // The argument must be a MoreState, or the cast throws ClassCastException.
        return ((MoreState) obj).loadingState;
    }
}
