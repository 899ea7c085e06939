/*
 * Builds home-screen list rows from adapter-delegate DSL parts and checks under Robolectric what
 * each bound row shows. row casts four untyped parts into a DslViewBindingListAdapterDelegate: a
 * binding factory, an item filter, a holder setup and an inflater provider. bound sets the
 * adapter's items, then creates and binds one holder per position, so each test reads views
 * straight from the returned bindings in item order. The last two tests instead lay out a
 * RecyclerView driven by ColumnLayoutManager at a fixed 1000 by 300 px and check column widths,
 * scrolling and what happens when the list empties.
 */
package app.home

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import adapter.delegates.approval.BindingDelegate
import bannerviews.SystemBannerBinding
import app.delegates2.ViewStateBinder
import app.home2.BalanceItem
import app.items.EmptinessItem
import app.taxes.TaxesItem
import app.viewbinding.CompanyChooserToolbarBinding
import app.viewbinding.TwoLabelBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate
import homeadapter.InflaterDelegate
import homeadapter.TypeMatcher
import homeadapter.ViewHolderCreator
import itemactions.ItemAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.selvotec.core_utils.StringResource
import taxes.ItemTypePredicate
import taxes.TaxItemInflater
import taxes.ViewGroupInflater
import taxi.caspiy.R
import ui.menu.ColumnLayoutManager
import workbanner.BannerInflater
import workbanner.BannerTypeFilter
import workbanner.BannerViewHolderFactory
import java.math.BigDecimal
import ru.selvotec.feature_system_banner.presentation.model.SystemBannerButton
import ru.selvotec.feature_system_banner.presentation.model.SystemBannerFaqInfo
import summary.SummaryInflater
import summary.SummaryTypeFilter
import summary.SummaryViewHolderFactory
import systembanner.SystemBannerItem

/**
 * The home screens' rows as DispatchLambda 0/1 put them together: each row's binding comes from its
 * layout, and the row's binder and click reach the views it looks up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeRowsTest {
    /**
     * Rows are inflated through this wrapper, so any theme attributes their layouts look up are
     * resolved in AppTheme.
     */
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)

    /**
     * The parts are cast unchecked, in constructor order, to the function types the DSL delegate
     * takes; a part with the wrong arity fails at its cast, while wrong parameter types show up
     * only when the delegate calls it. The result is cast so that ListDelegationAdapter accepts
     * it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun row(binding: Any, filter: Any, setup: Any, inflater: Any) =
        DslViewBindingListAdapterDelegate<Any, Any, androidx.viewbinding.ViewBinding>(
            binding as (android.view.LayoutInflater, android.view.ViewGroup) -> androidx.viewbinding.ViewBinding,
            filter as (Any, List<Any>, Int) -> Boolean,
            setup as AdapterDelegateViewBindingViewHolder<Any, androidx.viewbinding.ViewBinding>.() -> Unit,
            inflater as (android.view.ViewGroup) -> android.view.LayoutInflater,
        ) as AdapterDelegate<List<Any>>

    /**
     * Does per position what RecyclerView would do, without any layout. The items must be set
     * first so that getItemViewType can ask each delegate's filter. Each holder gets a new
     * FrameLayout parent, so no holder is reused and every position has its own binding.
     */
    private fun bound(adapter: ListDelegationAdapter<List<Any>>, items: List<Any>): List<AdapterDelegateViewBindingViewHolder<*, *>> {
        adapter.items = items
        return items.indices.map { position ->
            val holder = adapter.createViewHolder(FrameLayout(context), adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            // This cast holds only for holders made by delegates built through row.
            holder as AdapterDelegateViewBindingViewHolder<*, *>
        }
    }

    @Test
    fun taxiHomeBalanceRowShowsTheBalanceAndHidesAnAbsentWithdrawButton() {
        // Filter 0 picks the balance items, and the setup installs a ViewStateBinder as the
        // holder's bind block, which runs on every bindViewHolder.
        val balanceRow = row(ViewHolderCreator.BALANCE_DELEGATE, TypeMatcher(0),
            { holder: AdapterDelegateViewBindingViewHolder<Any, *> -> holder.bind(ViewStateBinder(holder, holder, 11)) },
            InflaterDelegate.BALANCE_INFLATER)
        // The two items differ where the row branches: the first has a null fifth argument and
        // true flags, the second 5.00 and false flags. The first should show its button and hide
        // its detail view, the second the reverse.
        val items = listOf<Any>(
            BalanceItem(1, "Park", BigDecimal("1500.50"), "", null, true, null, true),
            BalanceItem(2, "Courier", BigDecimal("20.00"), "", BigDecimal("5.00"), false, null, false),
        )

        // Destructuring relies on bound keeping item order: open is position 0 and closed is
        // position 1.
        val (open, closed) = bound(ListDelegationAdapter(balanceRow), items).map { it.binding as CompanyChooserToolbarBinding }

        assertEquals("Park", open.subtitleView.text.toString())
        // Only the leading digit is checked, so how 1500.50 is formatted (separators, currency
        // sign) is left to the row.
        assertTrue(open.titleView.text.toString().startsWith("1"))
        assertEquals(View.VISIBLE, open.button.visibility)
        assertEquals(View.GONE, open.detailView.visibility)
        assertEquals(View.GONE, closed.button.visibility)
        assertEquals(View.VISIBLE, closed.detailView.visibility)
    }

    @Test
    fun workHomeTaxesRowOpensTheTaxesAndAnEmptyHistoryShowsItsRow() {
        // Counts the calls that reach the ItemAction callback; one performClick must raise it to
        // exactly 1.
        var taxesOpened = 0
        // For the binding casts below to hold, getItemViewType must send the tax item to the first
        // delegate (ItemTypePredicate(3)) and the EmptinessItem to the second
        // (BannerTypeFilter(5)).
        val adapter = ListDelegationAdapter<List<Any>>(
            row(TaxItemInflater.FOURTH_BINDING, ItemTypePredicate(3), ItemAction(9) { taxesOpened++ }, ViewGroupInflater.FOURTH_LAYOUT_INFLATER),
            row(BannerInflater.SIXTH_BINDING, BannerTypeFilter(5), BannerViewHolderFactory.SIXTH_INITIALIZER, BannerViewHolderFactory.SIXTH_LAYOUT_INFLATER),
        )

        val (taxes, empty) = bound(adapter, listOf(TaxesItem("4 500 ₽", StringResource.StringRes("Налоги")), EmptinessItem()))

        val taxesRow = taxes.binding as TwoLabelBinding
        assertEquals("Налоги", taxesRow.titleView.text.toString())
        assertEquals("4 500 ₽", taxesRow.subtitleView.text.toString())
        // The click goes to the row's root view, and the counter shows the action fired through
        // it.
        taxesRow.root.performClick()
        assertEquals(1, taxesOpened)
        // The empty row's root is itself a TextView. Its text is compared with the string
        // resource, not a literal, so the check does not depend on locale.
        assertEquals(context.getString(R.string.applications_common_empty), (empty.binding.root as TextView).text.toString())
    }

    @Test
    fun workHomeSystemBannerRowShowsOnlyTheButtonsItHas() {
        // BindingDelegate is cast to a one-argument function over the payload list before bind
        // receives it.
        val adapter = ListDelegationAdapter<List<Any>>(row(SummaryInflater.FOURTH_BINDING, SummaryTypeFilter(3),
            { holder: AdapterDelegateViewBindingViewHolder<Any, *> -> @Suppress("UNCHECKED_CAST") holder.bind(BindingDelegate(holder, holder, 3) as (List<Any>) -> Unit) },
            SummaryViewHolderFactory.FOURTH_LAYOUT_INFLATER))
        // The FAQ button's label is expected to come from this info's first field, "Why?".
        val faq = SystemBannerFaqInfo("Why?", "Because", null, null, null)
        // The three banners cover the three button cases in order: a confirm button only, a FAQ
        // only, and neither.
        val items = listOf<Any>(
            SystemBannerItem("Update", "A new version", null, SystemBannerButton("Open", "app://update", null), null),
            SystemBannerItem("Docs", "Read them", null, null, faq),
            SystemBannerItem("Note", "Nothing to press", null, null, null),
        )

        val (button, faqOnly, none) = bound(adapter, items).map { it.binding as SystemBannerBinding }

        assertEquals("Update", button.titleView.text.toString())
        assertEquals("A new version", button.descriptionView.text.toString())
        assertEquals(View.VISIBLE, button.confirmButton.visibility)
        assertEquals("Open", button.confirmButton.text.toString())
        assertEquals(View.GONE, button.faqButton.visibility)
        // A FAQ alone keeps the confirm button's place, so the FAQ button stays where it was.
        assertEquals(View.INVISIBLE, faqOnly.confirmButton.visibility)
        assertEquals(View.VISIBLE, faqOnly.faqButton.visibility)
        assertEquals("Why?", faqOnly.faqButton.text.toString())
        // With neither button, both are GONE rather than INVISIBLE, unlike the FAQ-only case, so
        // the banner keeps no room for them.
        assertEquals(View.GONE, none.confirmButton.visibility)
        assertEquals(View.GONE, none.faqButton.visibility)
    }

    @Test
    fun menuBarSharesItsWidthInUpToThreeColumnsAndScrollsOnlyPastThree() {
        // n columns have n + 1 gaps of 16dp, converted with the app's own dpToPx. If dpToPx(16) is
        // 16, then gaps(2) is 48 and gaps(3) is 64.
        val gaps = { columns: Int -> (columns + 1) * checks.Checks.dpToPx(16) }
        // Each call builds a fresh RecyclerView holding count bare views, then forces one measure
        // and layout at exactly 1000 by 300 px, so the layout manager sizes the children without a
        // window.
        fun laidOut(count: Int): RecyclerView {
            val list = RecyclerView(context)
            list.layoutManager = ColumnLayoutManager(RecyclerView.HORIZONTAL)
            list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = android.view.ViewGroup.LayoutParams(-2, -2) }) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
                override fun getItemCount() = count
            }
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1000, 300)
            return list
        }

        val two = laidOut(2)
        // Two items share the width: (1000 - 48) / 2 = 476 px when dpToPx(16) is 16, and the list
        // does not scroll.
        assertEquals((1000 - gaps(2)) / 2, two.getChildAt(0).layoutParams.width)
        assertFalse(two.layoutManager!!.canScrollHorizontally())
        val five = laidOut(5)
        // Five items still get three columns, (1000 - 64) / 3 = 312 px when dpToPx(16) is 16, and
        // the remaining items are reached by horizontal scrolling.
        assertEquals((1000 - gaps(3)) / 3, five.getChildAt(0).layoutParams.width)
        assertTrue(five.layoutManager!!.canScrollHorizontally())
    }

    @Test
    fun menuBarWhoseLastItemGoesAwayLaysOutEmpty() {
        // getItemCount reads this var, so the adapter's count changes as soon as count does.
        var count = 1
        val list = RecyclerView(context)
        list.layoutManager = ColumnLayoutManager(RecyclerView.HORIZONTAL)
        val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = android.view.ViewGroup.LayoutParams(-2, -2) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
            override fun getItemCount() = count
        }
        list.adapter = adapter
        val layOut = {
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1000, 300)
        }
        layOut()
        // The count must drop before the notification, because RecyclerView checks the reported
        // removal against the adapter's count on the next layout.
        count = 0
        adapter.notifyItemRemoved(0)
        layOut()
        // The layout after the removal must complete without throwing; itemCount then reads the
        // adapter's count, which is 0.
        assertEquals(0, list.layoutManager!!.itemCount)
    }
}
