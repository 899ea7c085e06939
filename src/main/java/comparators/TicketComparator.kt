package comparators

import app.chat.SendingMessage
import app.model2.TicketMessageModel
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel

/**
 * The support screens' orders (the shrinker's merged comparator, by variant): 19 the chat's
 * messages and 21 its messages with those being sent, oldest first; any other (the list merge
 * uses 22) tickets, newest first, by the time each was filed.
 */
class TicketComparator(private val variant: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (variant) {
        19, 21 -> timeOf(a).compareTo(timeOf(b))
        else -> (b as TicketModel).createdAt.compareTo((a as TicketModel).createdAt)
    }

    /** A loaded message's creation time, or the time a message being sent was written. */
    private fun timeOf(item: Any?) =
        if (item is SendingMessage) item.dateTime else (item as TicketMessageModel).creationDateTime
}
