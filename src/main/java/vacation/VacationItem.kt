package vacation

import app.ui.diff.DiffItem

/** The vacation days left, shown under the vacation group of the statement templates list. */
data class VacationItem(@JvmField val days: Double) : DiffItem {
    override fun areItemsTheSame(diffItem: DiffItem) = diffItem is VacationItem

    override fun areContentsTheSame(diffItem: DiffItem) = this == diffItem
}
