/*
 * Singleton Kotlin property reference for the loadingState field of DeviceTrustingViewState,
 * carrying owner class, name and getter signature for reflection; get reads the field directly
 * from the receiver, which must be a DeviceTrustingViewState.
 */
package app.effects2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStateProperty extends PropertyReference1Impl {

    public static final LoadingStateProperty INSTANCE;

    static {
        LoadingStateProperty instance = new LoadingStateProperty(DeviceTrustingViewState.class, "loadingState", "getLoadingState()Lru/selvotec/feature_devices_impl/presentation/trusting/DeviceTrustingState$LoadingState;");
        INSTANCE = instance;
    }

    public LoadingStateProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((DeviceTrustingViewState) obj).loadingState;
    }
}
