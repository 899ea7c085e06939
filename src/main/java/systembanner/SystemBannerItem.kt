package systembanner

import app.ui.diff.DiffItem
import ru.selvotec.feature_system_banner.presentation.model.SystemBannerButton
import ru.selvotec.feature_system_banner.presentation.model.SystemBannerFaqInfo

/** The system banner row: texts, image, and the button and FAQ it may open. */
data class SystemBannerItem(
    @JvmField val title: String,
    val text: String,
    val imageUrl: String?,
    @JvmField val button: SystemBannerButton?,
    @JvmField val faqInfo: SystemBannerFaqInfo?,
) : DiffItem {
    /** The texts under the names the row's bind block (BindingDelegate 3) reads. */
    @JvmField val imgUrl: String? = imageUrl
    @JvmField val description: String = text

    /** The buttons under the getter form the row's clicks (clicks.ButtonClickAction 14/15) call. */
    fun getButton(): SystemBannerButton? = button
    fun getFaqInfo(): SystemBannerFaqInfo? = faqInfo

    override fun areItemsTheSame(diffItem: DiffItem) = diffItem is SystemBannerItem
    override fun areContentsTheSame(diffItem: DiffItem) = diffItem == this
}
