/*
 * A tappable bottom menu entry with a title and an icon resource, identified for diffing by its
 * string id.
 */
package ru.selvotec.core.presentation.dialog.menu.model

import app.ui.diff.DiffItem
import kotlinx.parcelize.Parcelize
import ru.selvotec.core_utils.StringResource

@Parcelize
data class BottomMenuSelectableItem constructor(
        val id: String,
        val title: StringResource,
        val icon: Int
) : BottomMenuItem {

    /**
     * Identity rests only on id, so an entry whose title or icon changed counts as the same item
     * with updated content.
     */
    override fun areItemsTheSame(other: DiffItem): Boolean {
        return other is BottomMenuSelectableItem &&
                other.id == id
    }

    /**
     * Data-class equality compares id, title and icon together.
     */
    override fun areContentsTheSame(other: DiffItem): Boolean {
        return this == other
    }
}
