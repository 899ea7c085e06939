/*
 * A FeatureGroup that, when constructed, registers a single child through addChild(null) and keeps
 * the returned CachedValue in cache.
 */
package ratemanager.state;

import feature.cache.FeatureGroup;

import cache.CachedValue;

public final class RateManagerCache extends FeatureGroup {
    public final CachedValue cache;

    public RateManagerCache() {
        CachedValue addChild;
        addChild = addChild(null);
        this.cache = addChild;
    }
}
