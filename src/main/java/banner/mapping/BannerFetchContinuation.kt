/*
 * Fetches the system banner from BannerApi and maps the response item into a BannerModel,
 * converting its optional button and FAQ block, including the FAQ's own button, into presentation
 * models; as a fun interface it can also be supplied as a lambda.
 */
package banner.mapping

import banner.api.BannerApi
import ru.selvotec.feature_system_banner.presentation.model.SystemBannerButton as BannerButtonModel
import ru.selvotec.feature_system_banner.presentation.model.SystemBannerFaqInfo as BannerFaqModel
import banner.model.BannerModel

fun interface BannerFetchContinuation {
    suspend operator fun invoke(): BannerModel?
}

internal class BannerFetchContinuationImpl(
    private val api: BannerApi,
) : BannerFetchContinuation {

    override suspend fun invoke(): BannerModel? {
        val resp = api.fetchSystemBanner()
        // A response with no item yields null rather than a model, so callers must handle a
        // missing banner.
        val data = resp.item ?: return null

        val button = data.button?.let {
            BannerButtonModel(
                title = it.title,
                link = it.link,
                analyticsEvent = it.analyticsEvent
            )
        }

        val faq = data.faq?.let {
            // A null FAQ description becomes an empty string, while a missing FAQ button stays
            // null.
            BannerFaqModel(
                title = it.title,
                description = it.description.orEmpty(),
                imgUrl = it.imgUrl,
                analyticsEvent = it.analyticsEvent,
                button = it.button?.let { fb ->
                    BannerButtonModel(
                        title = fb.title,
                        link = fb.link,
                        analyticsEvent = fb.analyticsEvent
                    )
                }
            )
        }

        return BannerModel(
            title = data.title,
            description = data.description,
            imageUrl = data.imageUrl,
            button = button,
            faq = faq
        )
    }
}
