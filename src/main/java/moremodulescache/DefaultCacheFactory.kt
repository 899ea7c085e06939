package moremodulescache

import app.adapter.ContentAdapterItem
import feature.cache.FeatureStore

/** Creates the More page's module cache the first time the app's FeatureStore is asked for it. */
object DefaultCacheFactory : (FeatureStore, FeatureStore) -> ContentAdapterItem {
    override fun invoke(store: FeatureStore, owner: FeatureStore): ContentAdapterItem = ContentAdapterItem()
}
