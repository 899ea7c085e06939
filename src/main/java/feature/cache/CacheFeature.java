/*
 * Feature group holding a single cached value, root, starting as an empty list.
 */
package feature.cache;

import cache.CachedValue;

import kotlin.collections.CollectionsKt;

public final class CacheFeature extends FeatureGroup {

    public final CachedValue root = addChild(CollectionsKt.emptyList());
}
