/*
 * Checks two rule sets of the ticket chat list on plain lists, with no views. ItemTypeMatcher must
 * accept each row for exactly one of the kinds 0 to 5. The CONTENT_CHANGE and BOUNDARY predicates
 * are asked about every index except the last, since a gap lies between an index and the row after
 * it.
 */
package app.chat

import app.chat.ui.ItemTypeMatcher
import app.ticketdetails.TicketItemPredicate
import messageitems.AttachmentItem
import messageitems.BubbleItem
import messageitems.FooterItem
import messageitems.HeaderItem
import messageitems.ReadableItem
import messageitems.StatusItem
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.selvotec.core_utils.StringResourceResolver

/** The ticket chat's rows: which delegate takes each row, and where the list draws its gaps. */
class ChatRowsTest {

    @Test
    fun eachChatRowGoesToOneDelegate() {
        // The rows are ordered so that each row's index equals the kind expected to take it.
        val rows = listOf(
            AttachmentItem("f1", "scan.pdf", null, 10, 0, 0, 0, 0, "m1"),
            BubbleItem("m2", "text", "10:00", false, 0, 0, null, null, 896),
            ReadableItem("m3", "text", "10:01"),
            HeaderItem(StringResourceResolver.fromNullableString("Today")),
            FooterItem,
            StatusItem("m4", "text", "10:02", 0, false)
        )
        // the fragment's delegates use kinds 0 to 5 in this order of rows
        rows.forEachIndexed { kind, row ->
            val taking = (0..5).filter { ItemTypeMatcher(it).invoke(row, rows, kind) as Boolean }
            // A one-element list means that no other kind also claims the row.
            assertEquals(listOf(kind), taking)
        }
    }

    @Test
    fun gapsPartSidesAndFrameDatesAndTheUnreadLine() {
        val list = listOf(
            HeaderItem(StringResourceResolver.fromNullableString("Today")),
            StatusItem("m1", "question", "10:00", 0, false),
            StatusItem("m2", "more", "10:01", 0, false),
            ReadableItem("m3", "answer", "10:05"),
            FooterItem,
            ReadableItem("m4", "new", "10:06")
        )
        // Index 2 lies between the last StatusItem and the first ReadableItem. The
        // header-to-status step at 0 and the steps around the footer do not count as a change of
        // side.
        val sideChange = (0 until list.size - 1).filter { TicketItemPredicate.CONTENT_CHANGE.matches(list, it) }
        assertEquals(listOf(2), sideChange)
        // Boundaries fall after the date header (0), before the footer (3) and after the footer
        // (4). The status-to-readable step at 2 is not one.
        val boundary = (0 until list.size - 1).filter { TicketItemPredicate.BOUNDARY.matches(list, it) }
        assertEquals(listOf(0, 3, 4), boundary)
    }
}
