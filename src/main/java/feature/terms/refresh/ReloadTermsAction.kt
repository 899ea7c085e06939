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
        // The constructed continuation is the function's result; building it runs on the IO
        // dispatcher, off the caller's thread.
        BannerFetchContinuation(deps.bannerDataSource)
    }
