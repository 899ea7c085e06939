/*
 * Builds five view-binding adapter delegates through row from paired binding, type-filter,
 * initializer and layout-inflater constants, and feeds them five loading placeholder items. Each
 * position gets a holder through the adapter's view-type lookup and is bound, and every holder's
 * view must be a ShimmerFrameLayout. The collected bindings are then checked at each position by
 * class and by a type, a variant or a child view.
 */
package app.home

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import app.binding4.ContainerBinding
import app.shimmer.ApplicationShimmerItem
import app.shimmer.BalanceCardShimmerItem
import app.shimmer.DateGroupShimmerItem
import app.shimmer.SystemBannerShimmerItem
import app.shimmer.TaxesShimmerItem
import app.viewbinding.ShimmerCardBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import taxi.caspiy.R
import taxrows.TaxRowInflater
import taxrows.TaxRowTypeFilter
import taxrows.TaxRowViewHolderFactory
import ui.binding2.CardBinding

/**
 * The home screens' loading placeholders: the five placeholder rows of the work home's adapter
 * (DispatchLambda 1, slots 7-11) give each placeholder item its own layout.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomePlaceholderRowsTest {
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)

    /**
     * The casts are unchecked: each constant is cast to the function type that
     * DslViewBindingListAdapterDelegate takes, and with erased generics a wrong parameter type
     * would fail only when the delegate calls it, not here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun row(binding: TaxRowInflater, kind: Int, initializer: TaxRowViewHolderFactory, inflater: TaxRowViewHolderFactory) =
        DslViewBindingListAdapterDelegate<Any, Any, androidx.viewbinding.ViewBinding>(
            binding as (android.view.LayoutInflater, android.view.ViewGroup) -> androidx.viewbinding.ViewBinding,
            TaxRowTypeFilter(kind) as (Any, List<Any>, Int) -> Boolean,
            initializer as AdapterDelegateViewBindingViewHolder<Any, androidx.viewbinding.ViewBinding>.() -> Unit,
            inflater as (android.view.ViewGroup) -> android.view.LayoutInflater,
        ) as AdapterDelegate<List<Any>>

    @Test
    fun eachLoadingPlaceholderGetsItsOwnRow() {
        // Delegates are registered with kinds 2, 0, 3, 1, 4, not in item order, so which row
        // serves which item depends on each delegate's TaxRowTypeFilter and not on its view-type
        // index.
        val adapter = ListDelegationAdapter<List<Any>>(
            row(TaxRowInflater.THIRD_BINDING, 2, TaxRowViewHolderFactory.THIRD_INITIALIZER, TaxRowViewHolderFactory.THIRD_LAYOUT_INFLATER),
            row(TaxRowInflater.FIRST_BINDING, 0, TaxRowViewHolderFactory.FIRST_INITIALIZER, TaxRowViewHolderFactory.FIRST_LAYOUT_INFLATER),
            row(TaxRowInflater.FOURTH_BINDING, 3, TaxRowViewHolderFactory.FOURTH_INITIALIZER, TaxRowViewHolderFactory.FOURTH_LAYOUT_INFLATER),
            row(TaxRowInflater.SECOND_BINDING, 1, TaxRowViewHolderFactory.SECOND_INITIALIZER, TaxRowViewHolderFactory.SECOND_LAYOUT_INFLATER),
            row(TaxRowInflater.FIFTH_BINDING, 4, TaxRowViewHolderFactory.FIFTH_INITIALIZER, TaxRowViewHolderFactory.FIFTH_LAYOUT_INFLATER),
        )
        adapter.items = listOf(
            ApplicationShimmerItem(1), BalanceCardShimmerItem.INSTANCE, DateGroupShimmerItem(2),
            SystemBannerShimmerItem.INSTANCE, TaxesShimmerItem.INSTANCE,
        )
        // Each holder is created under a fresh FrameLayout parent and bound at its own position
        // before its binding is collected.
        val bindings = adapter.items!!.indices.map { position ->
            val holder = adapter.createViewHolder(FrameLayout(context), adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            // Every placeholder row, whatever its layout, sits in a ShimmerFrameLayout.
            assertTrue(holder.itemView is ShimmerFrameLayout)
            (holder as AdapterDelegateViewBindingViewHolder<*, *>).binding
        }
        val application = bindings[0] as CardBinding
        // The application placeholder is recognised by its icon view rather than by a field.
        assertNotNull(application.root.findViewById(R.id.iv_application_shimmer_icon))
        // The balance card and date group placeholders share ContainerBinding and differ only in
        // type, 1 and 2.
        assertEquals(1, (bindings[1] as ContainerBinding).type)
        assertEquals(2, (bindings[2] as ContainerBinding).type)
        // The system banner and taxes placeholders share ShimmerCardBinding and differ only in
        // variant, 2 and 3.
        assertEquals(2, (bindings[3] as ShimmerCardBinding).variant)
        assertEquals(3, (bindings[4] as ShimmerCardBinding).variant)
    }
}
