package app.scope;

import sessions.Intrinsics;

import feature.cache.FeatureStore;

import functions.Function2;

import lambdas.KotlinLambda;

/**
 * Cache factory. Both arguments are only checked; every call returns a new ScopedCache, so nothing
 * is shared between stores.
 */
public final class ScopedCacheFactory extends KotlinLambda implements Function2 {
    public static final ScopedCacheFactory INSTANCE = new ScopedCacheFactory(2);

    public ScopedCacheFactory(int arity) {
        super(arity);
    }

    @Override // functions.Function2
    public final Object invoke(Object receiver, Object argument) {
        FeatureStore featureStore = (FeatureStore) receiver;
        FeatureStore argumentStore = (FeatureStore) argument;
        Intrinsics.h(featureStore, "$this$getCache");
        Intrinsics.h(argumentStore, "it");
        return new ScopedCache();
    }
}
