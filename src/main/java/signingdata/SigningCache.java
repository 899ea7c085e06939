package signingdata;

import feature.cache.Feature2;

/**
 * The signing info repository's cache, one per feature store (AppComponent.createWalletRepository);
 * it keeps nothing, so clearing it has nothing to drop.
 */
public final class SigningCache implements Feature2 {
    @Override
    public void clear() {
    }
}
