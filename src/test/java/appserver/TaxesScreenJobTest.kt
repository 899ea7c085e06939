package appserver

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.selvotec.feature_taxes.presentation.details.TaxDetailsFragment
import ru.selvotec.feature_taxes.presentation.list.TaxesFragment
import tax.items.TaxAgentItem
import taxi.caspiy.R

/**
 * The taxes screens in the app's activity against the stand-in, signed in on the sign-in
 * screens as a work company's user: the home's taxes row opens the list, which shows the first
 * page of tax periods and loads the next one as its end comes near; tapping a period opens its
 * details, each section followed by its agents
 * with their own amounts.
 */
@RunWith(RobolectricTestRunner::class)
class TaxesScreenJobTest {
    companion object {
        // 2026-10: 2 400 RUB of tax (Courier hub 300, Taxi park 2 100), 2 500 paid
        private val money = MoneyHandler().apply { paid["2026-10"] = java.math.BigDecimal("2500.00") }
        private val user = WorkUser("79000000061", money = money)
        private val server = AppServer().register(CoreHandler()).register(user.auth).register(user.home).register(money)
            .register(ProfileHandler())

        // before the app is created: its start opens the encrypted preferences and reads the server's setting
        @BeforeClass @JvmStatic
        fun up() {
            AndroidKeyStoreStandIn.install()
            server.start()
        }

        @AfterClass @JvmStatic
        fun down() = server.close()
    }

    @Test
    fun theTaxesListLoadsItsNextPageAndOpensAPeriodsDetails() {
        val tabs = tabsHost(signInByScreens(user.auth, user.phone))!!
        fun screen() = tabs.childFragmentManager.primaryNavigationFragment
        fun taxesRow() = screen()?.view?.findViewById<RecyclerView>(R.id.rv_home)
            ?.let { l -> (0 until l.childCount).map(l::getChildAt).firstOrNull { it.findViewById<View>(R.id.tv_taxes_title) != null } }
        idleUntil { taxesRow() != null }
        taxesRow()!!.performClick()
        fun list() = (screen() as? TaxesFragment)?.view?.findViewById<RecyclerView>(R.id.rv_taxes)
        fun titles() = list()?.let { l -> (0 until l.childCount).map { l.getChildAt(it).findViewById<TextView>(R.id.tv_taxes_title).text.toString() } }
        // two periods a page: the newest two, then the next page's one
        idleUntil { titles()?.size == 3 }
        assertEquals(listOf("2026-11", "2026-10", "2026-09"), titles())

        list()!!.getChildAt(1).performClick()
        idleUntil { (screen() as? TaxDetailsFragment)?.adapter?.itemCount == 9 }
        assertEquals(R.id.taxDetailsFragment, tabs.navController.currentDestination?.id)
        // each company's rows: withheld, paid (the payment covers the taxes in turn), refunded
        val agents = (screen() as TaxDetailsFragment).adapter.currentList.filterIsInstance<TaxAgentItem>()
        assertEquals(listOf("300.00", "2100.00", "300.00", "2200.00", "0.00", "100.00"), agents.map { it.amount.toPlainString() })
    }
}
