package infoitems

import app.ui.diff.DiffItem
import ru.selvotec.core_utils.StringResource

/** An info card row: icon, title and description (DispatchFunction kind 20 binds it). */
data class InfoItem(val iconRes: Int, val title: String, val description: StringResource) : DiffItem {
    override fun areItemsTheSame(diffItem: DiffItem) = diffItem is InfoItem && diffItem.title == title

    override fun areContentsTheSame(diffItem: DiffItem) = diffItem == this
}
