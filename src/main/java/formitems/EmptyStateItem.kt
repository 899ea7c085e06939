package formitems

import app.ui.diff.DiffItem

/** The row shown in place of an empty list. */
class EmptyStateItem : DiffItem {
    override fun areItemsTheSame(diffItem: DiffItem) = diffItem is EmptyStateItem
    override fun areContentsTheSame(diffItem: DiffItem) = diffItem is EmptyStateItem
    override fun equals(other: Any?) = other is EmptyStateItem
    override fun hashCode() = 0
}
