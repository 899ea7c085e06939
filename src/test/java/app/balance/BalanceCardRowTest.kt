/*
 * Binds a single BalanceCardItem through a ListDelegationAdapter whose delegate comes from d_2.c,
 * given two lambdas. Each lambda appends a label to taps, so the test checks both that each button
 * ran an action and the order in which they ran. bind returns the typed view binding from the
 * adapter's holder, so the test can reach the card's views.
 */
package app.balance

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import app.balance2.BalanceCardItem
import balancebinding.BalanceCardBinding
import com.bumptech.glide.d_2
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import taxi.caspiy.R

/**
 * The balance card row of a balance's history (d_2.c, as the balance details list builds it): its
 * withdraw and top-up buttons run the screen's two actions.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BalanceCardRowTest {
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
    private val taps = mutableListOf<String>()
    /**
     * One adapter is shared by the test, and the taps list starts empty for every test instance.
     */
    private val adapter = ListDelegationAdapter<List<Any>>(d_2.c({ taps += "withdraw" }, { taps += "top-up" }))

    private fun bind(card: BalanceCardItem): BalanceCardBinding {
        adapter.items = listOf(card)
        val holder = adapter.createViewHolder(FrameLayout(context), adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        // The delegate DSL's holder is generic, so reaching the typed binding needs this unchecked
        // cast.
        @Suppress("UNCHECKED_CAST")
        return (holder as AdapterDelegateViewBindingViewHolder<Any, BalanceCardBinding>).binding
    }

    @Test
    fun theCardsButtonsRunWithdrawAndTopUp() {
        // The title passed here must appear in the card's title text.
        val card = bind(BalanceCardItem(BigDecimal("12500.00"), "Main balance", null, true, true, true, false, null))
        assertEquals("Main balance", card.titleText.text.toString())
        assertTrue(card.withdrawButton.isEnabled)
        card.withdrawButton.performClick()
        card.replenishButton.performClick()
        // One label per click, in click order, shows that each button ran its own lambda exactly
        // once.
        assertEquals(listOf("withdraw", "top-up"), taps)
    }
}
