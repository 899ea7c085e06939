package cache;

import cachedata.CacheStorage;

import feature.cache.FeatureStore;

import function.Function2;

import lambda.KotlinLambda;

import runtime.RuntimeUtils;

/**
 * Cache provider for a feature store that ignores both arguments beyond the null checks and
 * returns a new, empty CacheStorage on every call.
 */
public final class CacheFactory extends KotlinLambda implements Function2 {
    public static final CacheFactory INSTANCE = new CacheFactory(2);

    public CacheFactory(int arity) {
        super(arity);
    }

    @Override // function.Function2
    public final Object invoke(Object obj, Object obj2) {
        FeatureStore featureStore = (FeatureStore) obj;
        FeatureStore store = (FeatureStore) obj2;
        RuntimeUtils.checkNotNullParameter(featureStore, "$this$getCache");
        RuntimeUtils.checkNotNullParameter(store, "it");
        return new CacheStorage();
    }
}
