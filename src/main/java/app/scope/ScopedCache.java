/*
 * Feature group whose cache is created once per instance from an empty list.
 */
package app.scope;

import kotlin.collections.EmptyList;

import feature.cache.FeatureGroup;

import storage.Cache;

public final class ScopedCache extends FeatureGroup {
    public final Cache cache = createCache(EmptyList.INSTANCE);
}
