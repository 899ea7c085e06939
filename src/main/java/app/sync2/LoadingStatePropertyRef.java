package app.sync2;

import of.q_2;

/**
 * Property reference to DocumentGroupsState.loadingState, read straight from the field.
 */
public final class LoadingStatePropertyRef extends q_2 {
    public static final LoadingStatePropertyRef INSTANCE = new LoadingStatePropertyRef(DocumentGroupsState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    @Override
    public Object get(Object receiver) {
        return ((DocumentGroupsState) receiver).loadingState;
    }

    public LoadingStatePropertyRef(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
