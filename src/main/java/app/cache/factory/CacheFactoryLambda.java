package app.cache.factory;

import app.adapter.ContentAdapterItem;
import feature.cache.FeatureStore;
import functions.Function2;
import jvm.KotlinLambda;
import sessions.Intrinsics;

/**
 * Two-argument factory that ignores its store arguments except for null checks.
 */
public final class CacheFactoryLambda extends KotlinLambda implements Function2 {
    public static final CacheFactoryLambda INSTANCE = new CacheFactoryLambda(2);

    public CacheFactoryLambda(int i) {
        super(i);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        FeatureStore receiver = (FeatureStore) obj;
        FeatureStore it = (FeatureStore) obj2;
        Intrinsics.h(receiver, "$this$getCache");
        Intrinsics.h(it, "it");
        // Each call returns a new instance; nothing is cached here.
        return new ContentAdapterItem();
    }
}
