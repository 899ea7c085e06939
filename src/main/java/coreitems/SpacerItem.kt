package coreitems

import app.ui.diff.DiffItem

/** An empty row of the given height in pixels. */
data class SpacerItem(val height: Int) : DiffItem {
    override fun areItemsTheSame(diffItem: DiffItem) = diffItem is SpacerItem

    override fun areContentsTheSame(diffItem: DiffItem) = diffItem == this
}
