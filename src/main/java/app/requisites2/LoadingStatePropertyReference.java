package app.requisites2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStatePropertyReference extends PropertyReference1Impl {
    public static final LoadingStatePropertyReference LOADING_STATE;

    static {
        LOADING_STATE = new LoadingStatePropertyReference(RequisitesPopUpState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");
    }

    @Override
    public final Object get(Object obj) {
        // Reads the field directly; an argument of any other type throws ClassCastException.
        return ((RequisitesPopUpState) obj).loadingState;
    }

    public LoadingStatePropertyReference(Class cls, String name, String signature) {
        super(cls, name, signature, 0);
    }
}
