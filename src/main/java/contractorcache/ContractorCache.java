package contractorcache;

import cache.CachedValue;

import feature.cache.FeatureGroup;

/**
 * The contractor repository's cache in the shared feature store (AppComponent keys it by this
 * class): one cached value, the legal forms dictionary the profile loads (ObserveFlowAction reads
 * it as the module state).
 */
public final class ContractorCache extends FeatureGroup {
    public final CachedValue state = addChild(null);
}
