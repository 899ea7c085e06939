/*
 * A property reference to NewsState.loadingState. get returns the LoadingState field from the
 * given NewsState object.
 */
package app.news3;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStateProperty extends PropertyReference1Impl {
    /**
     * One shared instance, whose descriptor names the owner class, the property and the getter
     * signature.
     */
    public static final LoadingStateProperty INSTANCE = new LoadingStateProperty(NewsState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    @Override
    public final Object get(Object obj) {
        return ((NewsState) obj).loadingState;
    }

    public LoadingStateProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
