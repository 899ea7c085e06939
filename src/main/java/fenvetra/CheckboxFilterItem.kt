package fenvetra

import app.ui.diff.DiffItem

/** A checkbox of the ticket filters. */
data class CheckboxFilterItem(val isChecked: Boolean) : DiffItem {
    /** One such row per list. */
    override fun areItemsTheSame(diffItem: DiffItem): Boolean = diffItem is CheckboxFilterItem

    override fun areContentsTheSame(diffItem: DiffItem): Boolean = this == diffItem
}
