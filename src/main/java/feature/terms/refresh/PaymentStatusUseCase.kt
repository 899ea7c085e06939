package feature.terms.refresh

import app.result.DataResult
import banner.mapping.BannerFetchContinuation
import banner.model.BannerModel
import continuation.SuspendWorker

/**
 * The home page's system banner (the home view model's systemBannerInteractor): Success with the
 * banner, Idle when the server has none, Failure on an error.
 */
class PaymentStatusUseCase(internal val bannerDataSource: BannerFetchContinuation) : SuspendWorker() {
    suspend fun getSystemBanner(): DataResult<BannerModel?> = safeCall { reloadTermsAction(this) }
}
