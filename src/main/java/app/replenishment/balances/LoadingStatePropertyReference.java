/*
 * A property reference to the loadingState of ReplenishmentSourcesState, shared as LOADING_STATE.
 * The descriptor names a getter returning LoadingState, while get reads the field from the cast
 * receiver, so a receiver of any other type fails with ClassCastException.
 */
package app.replenishment.balances;

import kotlin.jvm.internal.PropertyReference1Impl;

@SuppressWarnings("ConstantConditions")
public final class LoadingStatePropertyReference extends PropertyReference1Impl {

    public static final LoadingStatePropertyReference LOADING_STATE = new LoadingStatePropertyReference(ReplenishmentSourcesState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    public LoadingStatePropertyReference(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object _this) {
        return ((ReplenishmentSourcesState) _this).loadingState;
    }
}
