package homeitems

import app.ui.diff.DiffItem

/** The home screen's header row. */
object HomeHeaderItem : DiffItem {
    override fun areItemsTheSame(diffItem: DiffItem) = diffItem === this
    override fun areContentsTheSame(diffItem: DiffItem) = diffItem === this
}

/** The menu bar row with its buttons. */
data class MenuBarItem(val buttons: List<MenuBarButtonItem>) : DiffItem {
    override fun areItemsTheSame(diffItem: DiffItem) = diffItem is MenuBarItem
    override fun areContentsTheSame(diffItem: DiffItem) = diffItem == this
}

/** One menu bar button: its title and icon resources and the deeplink it opens. */
data class MenuBarButtonItem(val id: String, val titleRes: Int, val icon: Int, val deeplink: String) : DiffItem {
    override fun areItemsTheSame(diffItem: DiffItem) = diffItem is MenuBarButtonItem && diffItem.id == id
    override fun areContentsTheSame(diffItem: DiffItem) = diffItem == this
}
