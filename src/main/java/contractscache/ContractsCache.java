package contractscache;

import feature.cache.FeatureGroup;

/**
 * The contracts repository's cache, one per feature store (AppComponent.contractsRepository); it
 * keeps nothing, so clearing it has nothing to drop; a FeatureGroup, as the store's clear (on
 * logout) takes each of its features.
 */
public final class ContractsCache extends FeatureGroup {
}
