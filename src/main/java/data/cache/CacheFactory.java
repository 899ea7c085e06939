/*
 * A shared two-argument function used as a cache builder: it requires both FeatureStore arguments
 * to be non-null and returns a new CollectionStore on every call, so no store is shared between
 * calls.
 */
package data.cache;

import kotlin.jvm.internal.Intrinsics;

import feature.cache.FeatureStore;

import statestore.CollectionStore;

public final class CacheFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final CacheFactory INSTANCE = new CacheFactory(2);
    public CacheFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object obj) {
        FeatureStore store = (FeatureStore) receiver;
        FeatureStore it = (FeatureStore) obj;
        Intrinsics.checkNotNullParameter(store, "$this$getCache");
        Intrinsics.checkNotNullParameter(it, "it");
        return new CollectionStore();
    }
}
