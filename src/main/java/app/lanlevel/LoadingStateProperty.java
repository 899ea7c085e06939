package app.lanlevel;

import of.q_2;

public final class LoadingStateProperty extends q_2 {
    public static final LoadingStateProperty LOADING_STATE = new LoadingStateProperty(LanleVelCreationState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    @Override
    public final Object get(Object obj) {
        return ((LanleVelCreationState) obj).loadingState;
    }

    public LoadingStateProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
