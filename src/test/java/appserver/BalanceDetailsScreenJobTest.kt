package appserver

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.selvotec.MainActivity
import taxi.caspiy.R
import java.time.LocalDateTime

/**
 * In the app's activity against the stand-in, signed in on the sign-in screens as a taxi driver:
 * the home lists the balances; a tapped balance opens its details (the balance's card over that
 * balance's payment requests only); a tapped request opens its details sheet, the card's payout
 * button the withdrawal and its top-up button the replenishment; back on the home, the other
 * balance shows its own requests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class BalanceDetailsScreenJobTest {
    companion object {
        private val money = MoneyHandler()
        private val requests = StatementsHandler().receiptsIn(money).apply {
            addApplication("withdraw", "success", "Вывод на карту", "1500.00", LocalDateTime.of(2026, 12, 1, 12, 0), null).balanceId = 1L
            addApplication("deposit", "success", "Пополнение накопительного", "700.00", LocalDateTime.of(2026, 12, 2, 12, 0), null).balanceId = 2L
        }
        private val driver = TaxiDriver("79000000003", money)
        private val server = AppServer().register(CoreHandler()).register(driver.home).register(driver.auth).register(requests)
            .register(money).register(ProfileHandler())

        @BeforeClass @JvmStatic
        fun up() {
            AndroidKeyStoreStandIn.install()
            server.start()
        }

        @AfterClass @JvmStatic
        fun down() = server.close()
    }

    @Test
    fun aBalanceOfTheHomeOpensItsDetailsWithItsRequestsAndPayout() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = openBalance(activity, driver, "Основной баланс")
        idleUntil { row(tabs, R.id.rv_balance_details, "Вывод на карту") != null }
        val card = row(tabs, R.id.rv_balance_details, "Основной баланс")!!
        assertEquals(true, texts(card).any { it.contains("12") && it.contains("500") })
        assertEquals(null, row(tabs, R.id.rv_balance_details, "Пополнение накопительного"))

        row(tabs, R.id.rv_balance_details, "Вывод на карту")!!.performClick()
        fun sheet() = tabs.childFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.view
        idleUntil { sheet()?.findViewById<TextView>(R.id.tv_application_title)?.text?.toString() == "Вывод на карту" }
        assertEquals(R.id.applicationDetailsDialogFragment, tabs.navController.currentDestination?.id)

        tabs.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single().dialog!!.onBackPressed()
        idleUntil { tabs.navController.currentDestination?.id == R.id.balanceDetailsFragment }
        row(tabs, R.id.rv_balance_details, "Основной баланс")!!.findViewById<View>(R.id.btn_balance_card_withdraw).performClick()
        idleUntil { tabs.navController.currentDestination?.id == R.id.withdrawalFragment }
        assertEquals(R.id.withdrawal_graph, tabs.navController.currentDestination?.parent?.id)

        activity.runOnUiThread { tabs.navController.popBackStack() }
        idleUntil { row(tabs, R.id.rv_balance_details, "Основной баланс") != null }
        row(tabs, R.id.rv_balance_details, "Основной баланс")!!.findViewById<View>(R.id.btn_balance_card_replenish).performClick()
        idleUntil { tabs.navController.currentDestination?.id == R.id.replenishmentFragment }
        assertEquals(R.id.replenishment_graph, tabs.navController.currentDestination?.parent?.id)

        // back to the home: the other balance's details hold its own requests (the balance reaches the server)
        activity.runOnUiThread { tabs.navController.popBackStack(R.id.nav_taxi_home, false) }
        idleUntil { row(tabs, R.id.rv_home, "Накопительный") != null }
        row(tabs, R.id.rv_home, "Накопительный")!!.performClick()
        idleUntil { row(tabs, R.id.rv_balance_details, "Пополнение накопительного") != null }
        assertNotNull(row(tabs, R.id.rv_balance_details, "Пополнение накопительного"))
        assertEquals(null, row(tabs, R.id.rv_balance_details, "Вывод на карту"))
    }
}
