package approvals

import app.ui.diff.DiffItem

/** The approvable statements list's title over the statements the user has already approved. */
object ApprovedItem : DiffItem {
    override fun areItemsTheSame(diffItem: DiffItem) = diffItem === this

    override fun areContentsTheSame(diffItem: DiffItem) = diffItem === this
}
