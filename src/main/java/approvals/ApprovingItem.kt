package approvals

import app.ui.diff.DiffItem

/** The approvable statements list's title over the statements waiting for the user's approval, with their [count]. */
data class ApprovingItem(@JvmField val count: Int) : DiffItem {
    override fun areItemsTheSame(diffItem: DiffItem) = diffItem is ApprovingItem

    override fun areContentsTheSame(diffItem: DiffItem) = diffItem == this
}
