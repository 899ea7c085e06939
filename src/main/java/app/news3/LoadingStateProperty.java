package app.news3;

import lambdas.PropertyReferenceBase;

/**
 * Property reference that reads NewsState.loadingState, kept as one shared INSTANCE for observers.
 */
public final class LoadingStateProperty extends PropertyReferenceBase {
    public static final LoadingStateProperty INSTANCE = new LoadingStateProperty(NewsState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    @Override
    public final Object get(Object obj) {
        return ((NewsState) obj).loadingState;
    }

    public LoadingStateProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
