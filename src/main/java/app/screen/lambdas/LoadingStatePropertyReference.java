/*
 * Exposes HomeState's loadingState field as a shared Kotlin property reference.
 */
package app.screen.lambdas;

import app.home.viewmodel.HomeState;

public final class LoadingStatePropertyReference extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final LoadingStatePropertyReference INSTANCE = new LoadingStatePropertyReference(HomeState.class, "loadingState",
            "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    @Override
    public final Object get(Object obj) {
        // Returns the stored LoadingState as is. An argument that is not a HomeState throws
        // ClassCastException.
        return ((HomeState) obj).loadingState;
    }

    public LoadingStatePropertyReference(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
