/*
 * Supplies a two-argument function that null-checks both FeatureStore arguments and then ignores
 * them, returning a new ModuleStateHolder on each call, so no two callers share a holder.
 */
package app.cache3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import module.base.ModuleStateHolder;

import feature.cache.FeatureStore;

public final class CacheFactory extends Lambda implements Function2 {
    public static final CacheFactory instance = new CacheFactory(2);

    @Override
    public final Object invoke(Object receiver, Object argument) {
        FeatureStore store = (FeatureStore) receiver;
        FeatureStore it = (FeatureStore) argument;
        // A null receiver or argument fails these checks before any holder is built.
        Intrinsics.checkNotNullParameter(store, "$this$getCache");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ModuleStateHolder();
    }

    public CacheFactory(int arity) {
        super(arity);
    }
}
