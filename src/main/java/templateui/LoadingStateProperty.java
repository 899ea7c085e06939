/*
 * Property reference to StatementTemplatesUiState.loadingState, shared as the single LOADING_STATE
 * instance. get casts its argument to StatementTemplatesUiState, so any other type throws
 * ClassCastException.
 */
package templateui;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStateProperty extends PropertyReference1Impl {

    public static final LoadingStateProperty LOADING_STATE = new LoadingStateProperty(StatementTemplatesUiState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    @Override
    public final Object get(final Object obj) {
        return ((StatementTemplatesUiState) obj).loadingState;
    }

    public LoadingStateProperty(final Class declaredClass, final String name, final String signature) {
        super(declaredClass, name, signature, 0);
    }
}
