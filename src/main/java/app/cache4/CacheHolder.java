/*
 * Wraps a single cached value: at construction it registers one CachedValue child with an empty
 * list, and it hands that same child out as the dispatcher.
 */
package app.cache4;

import kotlin.collections.EmptyList;

import feature.cache.FeatureGroup;

import cache.CachedValue;

public final class CacheHolder extends FeatureGroup implements cachesource.CacheSource {

    public final CachedValue cache = addChild(EmptyList.INSTANCE);

    @Override
    public CachedValue getDispatcher() {
        return cache;
    }

}
