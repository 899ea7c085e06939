/*
 * Feature group holding one cached value, added as a child with null.
 */
package app.cache5;

import feature.cache.FeatureGroup;

import cache.CachedValue;

public final class ProfileCache extends FeatureGroup {
    public final CachedValue entry = this.addChild(null);
}
