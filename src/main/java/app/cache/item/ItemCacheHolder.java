/*
 * Feature group holding one child cached value registered with null.
 */
package app.cache.item;

import cache.CachedValue;
import feature.cache.FeatureGroup;

public final class ItemCacheHolder extends FeatureGroup {
    public final CachedValue cache = addChild(null);
}
