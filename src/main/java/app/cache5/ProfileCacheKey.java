/*
 * A two-argument function object that takes two FeatureStore values, rejects either one if null,
 * and returns a new, empty ProfileCache on every call. Callers share the single INSTANCE.
 */
package app.cache5;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import feature.cache.FeatureStore;

public final class ProfileCacheKey extends Lambda
        implements Function2 {
    /**
     * The arity of 2 matches the two parameters that invoke takes.
     */
    public static final ProfileCacheKey INSTANCE = new ProfileCacheKey(2);

    @Override
    public final Object invoke(Object first, Object second) {
        FeatureStore featureStore = (FeatureStore) first;
        FeatureStore featureStore2 = (FeatureStore) second;
        Intrinsics.checkNotNullParameter(featureStore, "$this$getCache");
        Intrinsics.checkNotNullParameter(featureStore2, "it");
        // No caching happens here: each call builds a new group, so reuse has to come from the
        // caller.
        return new ProfileCache();
    }

    public ProfileCacheKey(int arity) {
        super(arity);
    }
}
