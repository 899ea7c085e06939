/*
 * A two-argument function, shared as one INSTANCE, that makes a fresh CacheStorage for a
 * FeatureStore receiver.
 */
package cache;

import cachedata.CacheStorage;

import feature.cache.FeatureStore;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class CacheFactory extends Lambda implements Function2 {
    public static final CacheFactory INSTANCE = new CacheFactory(2);

    public CacheFactory(int arity) {
        super(arity);
    }

    @Override // function.Function2
    public final Object invoke(Object obj, Object obj2) {
        FeatureStore featureStore = (FeatureStore) obj;
        FeatureStore store = (FeatureStore) obj2;
        // Both stores must be non-null or the Kotlin check throws; neither is read beyond that
        // check, so each call returns a new CacheStorage built with no arguments.
        Intrinsics.checkNotNullParameter(featureStore, "$this$getCache");
        Intrinsics.checkNotNullParameter(store, "it");
        return new CacheStorage();
    }
}
