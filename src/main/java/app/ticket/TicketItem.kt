package app.ticket

import app.ui.diff.DiffItem
import ru.selvotec.core_utils.StringResource

/** A ticket row of the ticket list (built by app.tickets.TicketsStateCollector). */
data class TicketItem(
    @JvmField val id: String,
    val title: String,
    val subtitle: StringResource,
    val status: StringResource,
    val statusColorRes: Int,
) : DiffItem {
    /** The same ticket, whatever changed in it. */
    override fun areItemsTheSame(diffItem: DiffItem): Boolean = diffItem is TicketItem && diffItem.id == id

    override fun areContentsTheSame(diffItem: DiffItem): Boolean = this == diffItem
}
