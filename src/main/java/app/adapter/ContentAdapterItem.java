/*
 * A feature group holding one cached child value, registered through addChild(null).
 */
package app.adapter;

import feature.cache.FeatureGroup;
import cache.CachedValue;

public final class ContentAdapterItem extends FeatureGroup {
   public final CachedValue adapter = addChild(null);
}
