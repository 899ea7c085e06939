/*
 * Two-argument function that checks both arguments are non-null and returns a new CacheFeature
 * each time. Its shape fits FeatureStore.getOrCreate's factory, which is called as invoke(store,
 * store). Neither argument is used after the checks.
 */
package feature.cache;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class FeatureFactory extends Lambda implements Function2 {

    public static final FeatureFactory instance = new FeatureFactory(2);

    @Override
    public final Object invoke(Object receiver, Object arg) {
        FeatureStore $this$getCache = (FeatureStore) receiver;
        FeatureStore it = (FeatureStore) arg;
        // A null store argument throws here, before any feature is built.
        Intrinsics.checkNotNullParameter($this$getCache, "$this$getCache");
        Intrinsics.checkNotNullParameter(it, "it");
        return new CacheFeature();
    }

    public FeatureFactory(int arity) {
        super(arity);
    }
}
