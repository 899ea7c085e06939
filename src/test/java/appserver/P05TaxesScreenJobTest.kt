package appserver

import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.selvotec.MainActivity
import ru.selvotec.feature_taxes.presentation.details.TaxDetailsFragment
import ru.selvotec.feature_taxes.presentation.list.TaxesFragment
import tax.items.TaxAgentItem
import taxi.caspiy.R

/**
 * C5, the taxes screens in the app's activity against the stand-in: the list shows the first
 * page of tax periods; tapping a period opens its details, each section followed by its agents
 * with their own amounts.
 */
@RunWith(RobolectricTestRunner::class)
class P05TaxesScreenJobTest {
    companion object {
        // 2026-10: 2 400 RUB of tax (Courier hub 300, Taxi park 2 100), 2 500 paid
        private val money = P05MoneyHandler().apply { paid["2026-10"] = java.math.BigDecimal("2500.00") }
        private val server = AppServer().register(P01CoreHandler()).register(money)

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
    fun c5_theTaxesListOpensAPeriodsDetails() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.getNavController()!!
        nav.navigate(R.id.taxesFragment)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        fun screen() = host.childFragmentManager.primaryNavigationFragment
        fun list() = (screen() as? TaxesFragment)?.view?.findViewById<RecyclerView>(R.id.rv_taxes)
        idleUntil { (list()?.childCount ?: 0) == 2 }
        // the newest periods first: 2026-11, then 2026-10
        assertEquals("2026-10", list()!!.getChildAt(1).findViewById<TextView>(R.id.tv_taxes_title).text.toString())

        list()!!.getChildAt(1).performClick()
        idleUntil { (screen() as? TaxDetailsFragment)?.adapter?.itemCount == 9 }
        assertEquals(R.id.taxDetailsFragment, nav.currentDestination?.id)
        // each company's rows: withheld, paid (the payment covers the taxes in turn), refunded
        val agents = (screen() as TaxDetailsFragment).adapter.currentList.filterIsInstance<TaxAgentItem>()
        assertEquals(listOf("300.00", "2100.00", "300.00", "2200.00", "0.00", "100.00"), agents.map { it.amount.toPlainString() })
    }
}
