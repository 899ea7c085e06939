package ticketdetails

import ru.selvotec.core_utils.StringResource

/** A text block of a ticket's details. */
data class DetailsTextItem(val text: StringResource)
