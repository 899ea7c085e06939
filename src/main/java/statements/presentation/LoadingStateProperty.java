/*
 * Kotlin property reference to AuthTermsEffectBase.loadingState, built once and shared as
 * LOADING_STATE.
 */
package statements.presentation;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStateProperty extends PropertyReference1Impl {
    public static final LoadingStateProperty LOADING_STATE = new LoadingStateProperty(AuthTermsEffectBase.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    public LoadingStateProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        // Reads the field directly without the getter named in the descriptor. A receiver of any
        // other type throws ClassCastException.
        return ((AuthTermsEffectBase) obj).loadingState;
    }
}
