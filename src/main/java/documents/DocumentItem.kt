package documents

import app.ui.diff.DiffItem

/** A terms-of-use document row: its title and the link it opens (DispatchFunction kind 24). */
data class DocumentItem(val title: String, val link: String) : DiffItem {
    override fun areItemsTheSame(diffItem: DiffItem) = diffItem is DocumentItem && diffItem.link == link

    override fun areContentsTheSame(diffItem: DiffItem) = diffItem == this
}
