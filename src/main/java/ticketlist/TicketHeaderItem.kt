package ticketlist

import ru.selvotec.core_utils.StringResource

/** A header of the ticket list. */
data class TicketHeaderItem(val title: StringResource)
