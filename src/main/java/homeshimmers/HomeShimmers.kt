package homeshimmers

import app.ui.diff.DiffItem

/** Placeholder for the menu bar while it loads. */
object MenuBarShimmerItem : DiffItem {
    override fun areItemsTheSame(diffItem: DiffItem) = diffItem === this
    override fun areContentsTheSame(diffItem: DiffItem) = diffItem === this
}

/** Placeholder for the banner list while it loads. */
object BannerListShimmerItem : DiffItem {
    override fun areItemsTheSame(diffItem: DiffItem) = diffItem === this
    override fun areContentsTheSame(diffItem: DiffItem) = diffItem === this
}

/** Placeholder for one balance row while the balances load. */
data class BalanceShimmerItem(val index: Int) : DiffItem {
    override fun areItemsTheSame(diffItem: DiffItem) = diffItem == this
    override fun areContentsTheSame(diffItem: DiffItem) = diffItem == this
}
