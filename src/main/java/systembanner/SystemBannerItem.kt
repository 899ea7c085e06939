package systembanner

import app.ui.diff.DiffItem
import ru.selvotec.feature_system_banner.presentation.model.SystemBannerButton
import ru.selvotec.feature_system_banner.presentation.model.SystemBannerFaqInfo

/** The system banner row: texts, image, and the button and FAQ it may open. */
data class SystemBannerItem(
    val title: String,
    val text: String,
    val imageUrl: String?,
    val button: SystemBannerButton?,
    val faqInfo: SystemBannerFaqInfo?,
) : DiffItem {
    override fun areItemsTheSame(diffItem: DiffItem) = diffItem is SystemBannerItem
    override fun areContentsTheSame(diffItem: DiffItem) = diffItem == this
}
