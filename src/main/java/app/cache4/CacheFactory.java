/*
 * Supplies a shared two-argument function that takes two non-null FeatureStore values and returns
 * a new CacheHolder. The arguments are only null-checked and are not otherwise used, so every call
 * yields a separate holder.
 */
package app.cache4;

import kotlin.jvm.internal.Intrinsics;

import feature.cache.FeatureStore;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class CacheFactory extends Lambda implements Function2 {
    public static final CacheFactory instance = new CacheFactory(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CacheHolder cacheHolder;
        FeatureStore featureStore = (FeatureStore) obj;
        FeatureStore featureStore2 = (FeatureStore) obj2;
        Intrinsics.checkNotNullParameter(featureStore, "$this$getCache");
        Intrinsics.checkNotNullParameter(featureStore2, "it");
        cacheHolder = new CacheHolder();
        return cacheHolder;
    }

    public CacheFactory(int i) {
        super(i);
    }
}
