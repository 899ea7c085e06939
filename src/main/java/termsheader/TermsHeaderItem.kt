package termsheader

import app.ui.diff.DiffItem

/** The header row over the terms of use and the company's agreements (DispatchFunction kind 24). */
class TermsHeaderItem : DiffItem {
    override fun areItemsTheSame(diffItem: DiffItem) = diffItem is TermsHeaderItem

    override fun areContentsTheSame(diffItem: DiffItem) = diffItem is TermsHeaderItem
}
