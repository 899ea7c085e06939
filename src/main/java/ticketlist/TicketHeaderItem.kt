package ticketlist

import app.ui.diff.DiffItem
import ru.selvotec.core_utils.StringResource

/** A header of the ticket list. */
data class TicketHeaderItem(val title: StringResource) : DiffItem {
    /** One such row per list. */
    override fun areItemsTheSame(diffItem: DiffItem): Boolean = diffItem is TicketHeaderItem

    override fun areContentsTheSame(diffItem: DiffItem): Boolean = this == diffItem
}
