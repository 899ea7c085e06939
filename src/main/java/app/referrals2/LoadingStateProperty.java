/*
 * A property reference to a SupportState's loading state, held as one shared instance. get casts
 * its argument to SupportState and returns that field directly.
 */
package app.referrals2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStateProperty extends PropertyReference1Impl {
    /**
     * The third argument is the JVM getter signature, naming LoadingState as the return type.
     */
    public static final LoadingStateProperty instance = new LoadingStateProperty(SupportState.class, "loadingState",
            "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    public LoadingStateProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((SupportState) obj).loadingState;
    }
}
