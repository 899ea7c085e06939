/*
 * A reflective property reference to the loadingState of TinEditingState; get reads that field
 * straight from the object passed in, which must be a TinEditingState or the cast throws.
 */
package tin.editing;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStateProperty extends PropertyReference1Impl {
    public static final LoadingStateProperty INSTANCE = new LoadingStateProperty(TinEditingState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    public LoadingStateProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((TinEditingState) obj).loadingState;
    }
}
