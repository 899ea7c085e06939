/*
 * Property reference to LanleVelCreationState.loadingState, so the getter can be passed where a
 * KProperty1 is expected. get reads the field straight from the given object, which must be a
 * LanleVelCreationState.
 */
package app.lanlevel;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStateProperty extends PropertyReference1Impl {
    public static final LoadingStateProperty LOADING_STATE = new LoadingStateProperty(LanleVelCreationState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    @Override
    public final Object get(Object obj) {
        return ((LanleVelCreationState) obj).loadingState;
    }

    public LoadingStateProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
