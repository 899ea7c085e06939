/*
 * Groups a single cached value, registered as a child of this feature group with a
 * DocumentsInfoModel of three zeros.
 */
package app.cache.holder;

import app.documents.state.DocumentsInfoModel;
import cache.CachedValue;
import feature.cache.FeatureGroup;

public final class DefaultCacheHolder extends FeatureGroup {
    public final CachedValue cache = addChild(new DocumentsInfoModel(0, 0, 0));
}
