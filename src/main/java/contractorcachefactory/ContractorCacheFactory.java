/*
 * Builds a new ContractorCache for the feature store: the shared INSTANCE is passed as a
 * two-argument function, and invoke checks both arguments before it returns a new, empty cache.
 */
package contractorcachefactory;

import contractorcache.ContractorCache;

import feature.cache.FeatureStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Two-argument factory of a fresh ContractorCache, as the feature store's getOrCreate calls it. */
public final class ContractorCacheFactory extends Lambda implements Function2 {
    /**
     * The factory holds no state, so one instance serves every caller; the 2 is the arity recorded
     * by Lambda.
     */
    public static final ContractorCacheFactory INSTANCE = new ContractorCacheFactory(2);

    @Override
    public final Object invoke(Object store, Object it) {
        // Each cast runs before its check, so an argument of another type fails with
        // ClassCastException.
        Intrinsics.checkNotNullParameter((FeatureStore) store, "$this$getCache");
        Intrinsics.checkNotNullParameter((FeatureStore) it, "it");
        return new ContractorCache();
    }

    public ContractorCacheFactory(int arity) {
        super(arity);
    }
}
