package professionitems

import app.ui.diff.DiffItem

/** The professions row. */
data class ProfessionsItem(val items: List<ProfessionItem>) : DiffItem {
    override fun areItemsTheSame(diffItem: DiffItem) = diffItem is ProfessionsItem
    override fun areContentsTheSame(diffItem: DiffItem) = diffItem == this
}

/** A profession chip, picked or not. */
data class ProfessionItem(val id: Long, val name: String, val isSelected: Boolean) : DiffItem {
    override fun areItemsTheSame(diffItem: DiffItem) = diffItem is ProfessionItem && diffItem.id == id
    override fun areContentsTheSame(diffItem: DiffItem) = diffItem == this
}
