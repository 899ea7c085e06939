/*
 * Shared two-argument function that turns a pair of FeatureStore arguments into a new
 * RateManagerCache. Both arguments are null-checked, and a non-FeatureStore first argument fails
 * its cast, but neither is otherwise read; every call returns a fresh cache.
 */
package ratemanager.state;

import kotlin.jvm.internal.Intrinsics;

import feature.cache.FeatureStore;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class RateManagerCacheFactory extends Lambda implements Function2 {
    public static final RateManagerCacheFactory instance = new RateManagerCacheFactory(2);

    @Override // functions.Func2
    public final Object invoke(Object obj, Object obj2) {
        FeatureStore featureStore = (FeatureStore) obj;
        Intrinsics.checkNotNullParameter(featureStore, "$this$getCache");
        Intrinsics.checkNotNullParameter((FeatureStore) obj2, "it");
        return new RateManagerCache();
    }

    public RateManagerCacheFactory(int i) {
        super(i);
    }
}
