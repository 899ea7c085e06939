/*
 * Two-argument function over feature stores. It checks that both are non-null and otherwise
 * ignores them, returning a new ScopedCache on every call. The first argument is named as the
 * receiver of getCache and the second as it.
 */
package app.scope;

import kotlin.jvm.internal.Intrinsics;

import feature.cache.FeatureStore;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ScopedCacheFactory extends Lambda implements Function2 {
    public static final ScopedCacheFactory INSTANCE = new ScopedCacheFactory(2);

    public ScopedCacheFactory(int arity) {
        super(arity);
    }

    @Override // functions.Function2
    public final Object invoke(Object receiver, Object argument) {
        FeatureStore featureStore = (FeatureStore) receiver;
        FeatureStore argumentStore = (FeatureStore) argument;
        Intrinsics.checkNotNullParameter(featureStore, "$this$getCache");
        Intrinsics.checkNotNullParameter(argumentStore, "it");
        return new ScopedCache();
    }
}
