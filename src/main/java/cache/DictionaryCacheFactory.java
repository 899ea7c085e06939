/*
 * A shared two-argument factory that checks its arguments and returns a new DictionaryCache on
 * each call.
 */
package cache;

import feature.cache.FeatureStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Creates the {@link DictionaryCache} when the feature store has none yet. */
public final class DictionaryCacheFactory extends Lambda implements Function2 {
    public static final DictionaryCacheFactory INSTANCE = new DictionaryCacheFactory(2);

    public DictionaryCacheFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object arg) {
        // Both arguments must be FeatureStore. Another type fails the cast with
        // ClassCastException, and null fails the check with the parameter name in the message.
        Intrinsics.checkNotNullParameter((FeatureStore) receiver, "$this$getCache");
        Intrinsics.checkNotNullParameter((FeatureStore) arg, "it");
        return new DictionaryCache();
    }
}
