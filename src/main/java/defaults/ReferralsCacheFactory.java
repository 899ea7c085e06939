/*
 * A two-argument Kotlin function object that checks both arguments and returns a new
 * ItemCacheHolder on every call.
 */
package defaults;

import app.cache.item.ItemCacheHolder;
import feature.cache.FeatureStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Creates the referral program's {@link ItemCacheHolder} when the feature store has none yet. */
public final class ReferralsCacheFactory extends Lambda implements Function2 {
    /**
     * A shared instance with arity 2, matching Function2.
     */
    public static final ReferralsCacheFactory INSTANCE = new ReferralsCacheFactory(2);

    public ReferralsCacheFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object arg) {
        // Both arguments are cast to FeatureStore and null-checked before anything is created. A
        // null argument throws, and a different type throws ClassCastException.
        Intrinsics.checkNotNullParameter((FeatureStore) receiver, "$this$getCache");
        Intrinsics.checkNotNullParameter((FeatureStore) arg, "it");
        return new ItemCacheHolder();
    }
}
