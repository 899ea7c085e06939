/*
 * Property reference to the loadingState field of FullNameEditingState, so callers can pick out
 * that one field of a state by reference.
 */
package app.injection;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStateProperty extends PropertyReference1Impl {
    public static final LoadingStateProperty INSTANCE = new LoadingStateProperty(FullNameEditingState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    public LoadingStateProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        // The cast is unchecked, so an argument that is not a FullNameEditingState throws
        // ClassCastException.
        return ((FullNameEditingState) obj).loadingState;
    }
}
