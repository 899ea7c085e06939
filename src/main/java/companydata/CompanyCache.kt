package companydata

import cache.CachedValue
import feature.cache.FeatureGroup

/** The user's companies as last loaded; cleared with the app's other caches. */
class CompanyCache : FeatureGroup() {
    val companies: CachedValue = addChild(null)
}
