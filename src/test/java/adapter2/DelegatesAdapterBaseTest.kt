/*
 * Tests DelegatesAdapterBase with two test delegates, one for header rows and one that accepts any
 * row. The first test lays out a real RecyclerView so the adapter creates and binds holders, then
 * checks the view types and what each delegate bound. The second submits a changed list and
 * records the change notices the diff produces.
 */
package adapter2

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.payment.ui.ItemDiffCallback2
import app.ui.diff.DiffItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The list adapter every screen's list is built on: delegate choice, binding and diffing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DelegatesAdapterBaseTest {
    /**
     * Rows are the same item when their ids match, and they have the same content only when every
     * field matches, so new text under an old id is reported as a change.
     */
    private data class Row(val id: Int, val text: String, val header: Boolean = false) : DiffItem {
        override fun areItemsTheSame(diffItem: DiffItem) = (diffItem as Row).id == id
        override fun areContentsTheSame(diffItem: DiffItem) = diffItem == this
    }

    private class RowDelegate(private val headers: Boolean) : TypedAdapterDelegate() {
        val bound = mutableListOf<String>()
        override fun onCreateViewHolder(parent: ViewGroup) =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}
        /**
         * The header delegate accepts only header rows, and the other delegate accepts every row.
         */
        override fun matches(item: Any, items: List<*>, position: Int) = !headers || (item as Row).header
        override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder, payloads: List<*>?) {
            bound += (item as Row).text
            (holder.itemView as TextView).text = item.text
        }
    }

    private val headers = RowDelegate(headers = true)
    private val rows = RowDelegate(headers = false)
    /**
     * Delegate order is the lookup order. The header row also matches rows, so listing headers
     * first is what routes it to headers.
     */
    private val adapter = DelegatesAdapterBase(ItemDiffCallback2.INSTANCE, headers, rows)

    private fun show(): RecyclerView {
        val list = RecyclerView(ApplicationProvider.getApplicationContext())
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = adapter
        // Exact measure and layout at 400 by 2000 px give the list room for all three rows, so
        // each one is bound during layout.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 2000)
        return list
    }

    @Test
    fun firstMatchingDelegateTakesTheItemAndBindsIt() {
        adapter.submitList(listOf(Row(1, "Today", header = true), Row(2, "Taxi"), Row(3, "Courier")))
        show()

        // The view type is the index of the first matching delegate: 0 for the header and 1 for
        // the other rows.
        assertEquals(listOf(0, 1, 1), (0..2).map(adapter::getItemViewType))
        assertEquals(listOf("Today"), headers.bound)
        assertEquals(listOf("Taxi", "Courier"), rows.bound)

        val noRows = DelegatesAdapterBase(ItemDiffCallback2.INSTANCE, headers)
        noRows.submitList(listOf(Row(4, "Orphan")))
        // With no delegate matching, asking for the view type throws a NullPointerException whose
        // message contains the item's text.
        val error = assertThrows(NullPointerException::class.java) { noRows.getItemViewType(0) }
        assertTrue(error.message!!.contains("Orphan"))
    }

    @Test
    fun newListIsDiffedByItemIdentityAndContent() {
        adapter.submitList(listOf(Row(1, "Taxi"), Row(2, "Courier")))
        show()
        val changes = mutableListOf<String>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(start: Int, count: Int, payload: Any?) { changes += "changed $start" }
            override fun onItemRangeInserted(start: Int, count: Int) { changes += "inserted $start" }
            override fun onItemRangeRemoved(start: Int, count: Int) { changes += "removed $start" }
        })

        var done = false
        adapter.submitListAndRun(listOf(Row(1, "Taxi"), Row(2, "Courier, 2 orders"), Row(3, "Cargo"))) { done = true }
        val until = System.currentTimeMillis() + 5000
        // Idling the main looper every 10 ms lets queued work, including the completion callback,
        // run; the loop gives up after 5 seconds.
        while (!done && System.currentTimeMillis() < until) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertTrue(done)
        // Row 1 is unchanged, row 2 keeps its id with new text (changed 1) and row 3 is new
        // (inserted 2). Sorting makes the check independent of callback order.
        assertEquals(listOf("changed 1", "inserted 2"), changes.sorted())
    }
}
