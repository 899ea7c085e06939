package signingdata;

import feature.cache.FeatureGroup;

/**
 * The signing info repository's cache, one per feature store (AppComponent.createWalletRepository);
 * it keeps nothing, so clearing it has nothing to drop.
 */
public final class SigningCache extends FeatureGroup {
}
