package feature.terms.refresh

import banner.mapping.BannerFetchContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches the banners from the dependencies' banner data source on the IO dispatcher and returns
 * them.
 */
internal suspend fun reloadTermsAction(deps: RefreshTermsDependencies): ProductBannersDomain =
    withContext(Dispatchers.IO) {
        // The data source's banner is the function's result; the fetch runs on the IO
        // dispatcher, off the caller's thread.
        deps.bannerDataSource()
    }
