package ratemanager.state;

import checks.RuntimeChecks;

import feature.cache.FeatureStore;

import functions.Func2;

import lambdas.KotlinLambda;

/**
 * Two-argument factory for the cache group. One shared instance is used because it holds no state.
 */
public final class RateManagerCacheFactory extends KotlinLambda implements Func2 {
    public static final RateManagerCacheFactory instance = new RateManagerCacheFactory(2);

    @Override // functions.Func2
    public final Object invoke(Object obj, Object obj2) {
        FeatureStore featureStore = (FeatureStore) obj;
        RuntimeChecks.checkParameter(featureStore, "$this$getCache");
        RuntimeChecks.checkParameter((FeatureStore) obj2, "it");
        return new RateManagerCache();
    }

    public RateManagerCacheFactory(int i) {
        super(i);
    }
}
