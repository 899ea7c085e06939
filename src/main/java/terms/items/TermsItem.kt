package terms.items

import app.ui.diff.DiffItem

/** One terms-of-use document in the sign-in terms list: the address of its text, which tells rows apart, and its title. */
data class TermsItem(val id: String, val title: String) : DiffItem {
    override fun areItemsTheSame(diffItem: DiffItem) = diffItem is TermsItem && diffItem.id == id

    override fun areContentsTheSame(diffItem: DiffItem) = diffItem == this
}
