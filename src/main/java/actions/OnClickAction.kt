package actions

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/**
 * The adapter's current items, read by a list decoration each time it draws; [kind] is the
 * screen's call site (5 filters, 6 tickets, 3 and 4 the ticket chat's two dividers).
 */
class OnClickAction(val kind: Int, private val adapter: AsyncListDifferDelegationAdapter<*>) : () -> List<*> {
    override fun invoke(): List<*> = adapter.items
}
