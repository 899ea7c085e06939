package companycache

import companydata.CompanyCache
import feature.cache.FeatureStore

/** Creates the companies cache the first time the app's FeatureStore is asked for it. */
object CompanyCacheFactory : (FeatureStore, FeatureStore) -> CompanyCache {
    override fun invoke(store: FeatureStore, owner: FeatureStore): CompanyCache = CompanyCache()
}
