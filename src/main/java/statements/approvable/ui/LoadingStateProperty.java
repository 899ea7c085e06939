/*
 * Property reference to ApprovableStatementsUiState.loadingState with a shared INSTANCE. get casts
 * its argument and returns the field directly, so an argument of another type throws
 * ClassCastException.
 */
package statements.approvable.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStateProperty extends PropertyReference1Impl {
    public static final LoadingStateProperty INSTANCE = new LoadingStateProperty(ApprovableStatementsUiState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    @Override
    public final Object get(Object obj) {
        return ((ApprovableStatementsUiState) obj).loadingState;
    }

    public LoadingStateProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
