package app.cache4;

import ac.r_2;

import feature.cache.FeatureStore;

import nf.Function2;

import of.Lambda;

/**
 * A two-argument factory that ignores both stores apart from their null checks and returns a new,
 * empty CacheHolder on every call.
 */
public final class CacheFactory extends Lambda implements Function2 {
    public static final CacheFactory instance = new CacheFactory(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CacheHolder cacheHolder;
        FeatureStore featureStore = (FeatureStore) obj;
        FeatureStore featureStore2 = (FeatureStore) obj2;
        // Both arguments must be non-null, or the checks throw before any holder is built.
        r_2.checkNotNullParameter(featureStore, "$this$getCache");
        r_2.checkNotNullParameter(featureStore2, "it");
        cacheHolder = new CacheHolder();
        return cacheHolder;
    }

    public CacheFactory(int i) {
        super(i);
    }
}
