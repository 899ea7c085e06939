package app.cache.item;

import caches.Cache;
import feature.cache.FeatureGroup;

public final class ItemCacheHolder extends FeatureGroup {
    /**
     * Set once, when the group is constructed, from addChild.
     */
    public final Cache cache = addChild(null);
}
