package app.ticket

import ru.selvotec.core_utils.StringResource

/** A ticket row of the ticket list (built by app.tickets.TicketsStateCollector). */
data class TicketItem(
    @JvmField val id: String,
    val title: String,
    val subtitle: StringResource,
    val status: StringResource,
    val statusColorRes: Int,
)
