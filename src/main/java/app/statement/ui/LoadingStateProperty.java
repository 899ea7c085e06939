/*
 * Provides a reusable Kotlin property reference to the loading state of a CreateStatementUiState.
 * Because get casts its argument, passing any other type throws ClassCastException.
 */
package app.statement.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStateProperty extends PropertyReference1Impl {
    public static final LoadingStateProperty INSTANCE = new LoadingStateProperty(CreateStatementUiState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    public LoadingStateProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((CreateStatementUiState) obj).loadingState;
    }
}
