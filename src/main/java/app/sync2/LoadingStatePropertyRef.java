/*
 * Property reference to DocumentGroupsState.loadingState, exposed as one INSTANCE. Its get casts
 * the receiver and returns the field, while the name and getter signature describe the property to
 * Kotlin reflection.
 */
package app.sync2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStatePropertyRef extends PropertyReference1Impl {
    public static final LoadingStatePropertyRef INSTANCE = new LoadingStatePropertyRef(DocumentGroupsState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    @Override
    public Object get(Object receiver) {
        return ((DocumentGroupsState) receiver).loadingState;
    }

    public LoadingStatePropertyRef(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
