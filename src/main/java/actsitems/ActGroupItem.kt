package actsitems

import app.ui.diff.DiffItem
import ru.selvotec.core_utils.StringResource

/** A row of the act groups screen: the group's server name, its title and its count. */
data class ActGroupItem(val group: String, val title: StringResource, val counter: Counter) : DiffItem {
    /** The same group, whatever its count. */
    override fun areItemsTheSame(diffItem: DiffItem): Boolean = diffItem is ActGroupItem && diffItem.group == group

    override fun areContentsTheSame(diffItem: DiffItem): Boolean = this == diffItem
}

/** A group's count as the row shows it: a badge, a plain number, or none. */
sealed class Counter(val text: String)

class BadgeCounter(text: String) : Counter(text)

class PlainCounter(text: String) : Counter(text)

object NoCounter : Counter("")

/** A count that waits for the user: a badge while there is any. */
fun toCounter(count: Int): Counter = if (count > 0) BadgeCounter(count.toString()) else NoCounter

fun toPlainCounter(count: Int): Counter = if (count > 0) PlainCounter(count.toString()) else NoCounter
