package banner.model

import ru.selvotec.feature_system_banner.presentation.model.SystemBannerButton
import ru.selvotec.feature_system_banner.presentation.model.SystemBannerFaqInfo

/** The system banner as the home page shows it (BannerFetchContinuation maps wallet/profile/banners/android to it). */
data class BannerModel(
    val title: String,
    val description: String,
    val imageUrl: String?,
    val button: SystemBannerButton?,
    val faq: SystemBannerFaqInfo?,
)
