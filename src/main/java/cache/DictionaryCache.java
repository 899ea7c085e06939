package cache;

import feature.cache.FeatureGroup;

/**
 * The wallet's dictionaries, shared through the feature store by every dictionary repository;
 * empty until loaded, and emptied again when the store is cleared.
 */
public final class DictionaryCache extends FeatureGroup {
    public final CachedValue dictionaries = addChild(null);
}
