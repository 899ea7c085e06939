package requisites

import app.ui.diff.DiffItem

/** The placeholder row of the requisites list while it loads. */
object RequisiteLoadingItem : DiffItem {
    override fun areItemsTheSame(diffItem: DiffItem) = diffItem === this
    override fun areContentsTheSame(diffItem: DiffItem) = diffItem === this
}
