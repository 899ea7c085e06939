/*
 * Kotlin property reference to BalanceDetailsState.loadingState, shared as the single
 * LOADING_STATE instance. Its get reads the field directly from the receiver.
 */
package app.balances.details;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStatePropertyReference extends PropertyReference1Impl {

    public static final LoadingStatePropertyReference LOADING_STATE = new LoadingStatePropertyReference(BalanceDetailsState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    @Override
    public final Object get(Object receiver) {
        // The cast fails with ClassCastException for a receiver of any other type.
        return ((BalanceDetailsState)receiver).loadingState;
    }

    public LoadingStatePropertyReference(Class klass, String name, String signature) {
        super(klass, name, signature, 0);
    }
}
