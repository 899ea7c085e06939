/*
 * Provides a stateless two-argument factory function; the shared INSTANCE creates a new
 * ContentAdapterItem on each call.
 */
package app.cache.factory;

import app.adapter.ContentAdapterItem;
import feature.cache.FeatureStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class CacheFactoryLambda extends Lambda implements Function2 {
    /**
     * Arity 2 is passed to Lambda to match Function2.
     */
    public static final CacheFactoryLambda INSTANCE = new CacheFactoryLambda(2);

    public CacheFactoryLambda(int i) {
        super(i);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        FeatureStore receiver = (FeatureStore) obj;
        FeatureStore it = (FeatureStore) obj2;
        // Both arguments must be non-null FeatureStore values; a wrong type or a null fails before
        // anything is created.
        Intrinsics.checkNotNullParameter(receiver, "$this$getCache");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ContentAdapterItem();
    }
}
