/*
 * A two-argument Kotlin function object that requires both arguments to be non-null FeatureStore
 * values and then returns a new CacheHolder on every call.
 */
package app.cache2;

import kotlin.jvm.internal.Intrinsics;

import feature.cache.FeatureStore;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class CacheFactory extends Lambda implements Function2
{
	/**
	 * The arity 2 given to Lambda matches the two parameters that invoke takes.
	 */
	public static final CacheFactory INSTANCE = new CacheFactory(2);

	@Override
	public final Object invoke(Object obj, Object obj2)
	{
		FeatureStore featureStore = (FeatureStore) obj;

		Intrinsics.checkNotNullParameter(featureStore, "$this$getCache");
		Intrinsics.checkNotNullParameter((FeatureStore) obj2, "it");
		return new CacheHolder();
	}

	public CacheFactory(int i)
	{
		super(i);
	}
}
