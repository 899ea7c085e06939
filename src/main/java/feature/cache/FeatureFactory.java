package feature.cache;

import checks.NullChecks;

import functions.TwoArgFunction;

import lambdas.KotlinLambda;

/**
 * Factory for getOrCreate that always creates a new CacheFeature; it checks both arguments for
 * null but does not use them otherwise.
 */
public final class FeatureFactory extends KotlinLambda implements TwoArgFunction {

    public static final FeatureFactory instance = new FeatureFactory(2);

    @Override
    public final Object invoke(Object receiver, Object arg) {
        FeatureStore $this$getCache = (FeatureStore) receiver;
        FeatureStore it = (FeatureStore) arg;
        NullChecks.checkParameter($this$getCache, "$this$getCache");
        NullChecks.checkParameter(it, "it");
        return new CacheFeature();
    }

    public FeatureFactory(int arity) {
        super(arity);
    }
}
