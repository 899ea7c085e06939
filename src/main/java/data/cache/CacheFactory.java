package data.cache;

import ac.r_2;

import feature.cache.FeatureStore;

import statestore.CollectionStore;

/**
 * Two-argument factory that builds a new, empty CollectionStore for each call. The arguments are
 * only null-checked.
 */
public final class CacheFactory extends of.l_2 implements nf.c_2 {
    public static final CacheFactory INSTANCE = new CacheFactory(2);
    public CacheFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object obj) {
        FeatureStore store = (FeatureStore) receiver;
        FeatureStore it = (FeatureStore) obj;
        r_2.h(store, "$this$getCache");
        r_2.h(it, "it");
        return new CollectionStore();
    }
}
