package signingcache;

import feature.cache.FeatureStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import signingdata.SigningCache;

/**
 * Creates the signing cache the first time a feature store is asked for it.
 */
public final class SigningCacheFactory extends Lambda implements Function2 {
    public static final SigningCacheFactory INSTANCE = new SigningCacheFactory();

    public SigningCacheFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter((FeatureStore) obj, "$this$getCache");
        Intrinsics.checkNotNullParameter((FeatureStore) obj2, "it");
        return new SigningCache();
    }
}
