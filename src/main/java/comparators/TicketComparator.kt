package comparators

import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel

/**
 * The ticket list's order (the shrinker's merged comparator; the list merge uses variant 22):
 * newest ticket first, by the time it was filed.
 */
class TicketComparator(private val variant: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int =
        (b as TicketModel).createdAt.compareTo((a as TicketModel).createdAt)
}
