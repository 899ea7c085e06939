/*
 * Exposes StatementsUiState's loadingState as a property reference; the single INSTANCE is built
 * once in the static block with the getter's name and JVM signature, and get returns the field.
 */
package statements.state;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStateProperty extends PropertyReference1Impl {
    public static final LoadingStateProperty INSTANCE;

    @Override
    public final Object get(Object obj) {
        return ((StatementsUiState) obj).loadingState;
    }

    static {
        LoadingStateProperty loadingStateProperty = new LoadingStateProperty(StatementsUiState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");
        INSTANCE = loadingStateProperty;
    }

    public LoadingStateProperty(Class cls, String name, String signature) {
        super(cls, name, signature, 0);
    }
}
