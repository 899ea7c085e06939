package signingdata;

import cache.CachedValue;
import feature.cache.FeatureGroup;

/**
 * The signing info repository's cache, one per feature store (AppComponent.createWalletRepository):
 * the document counts (DocumentsWithContext), none until their first load.
 */
public final class SigningCache extends FeatureGroup {
    public final CachedValue store = addChild(null);
}
