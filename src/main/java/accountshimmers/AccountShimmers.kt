package accountshimmers

import app.ui.diff.DiffItem

/** Placeholder for a history date header while the history loads. */
data class HistoryHeaderShimmerItem(val index: Int) : DiffItem {
    override fun areItemsTheSame(diffItem: DiffItem) = diffItem == this
    override fun areContentsTheSame(diffItem: DiffItem) = diffItem == this
}

/** Placeholder for a history row while the history loads. */
data class HistoryShimmerItem(val index: Int) : DiffItem {
    override fun areItemsTheSame(diffItem: DiffItem) = diffItem == this
    override fun areContentsTheSame(diffItem: DiffItem) = diffItem == this
}
