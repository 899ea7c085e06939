package appserver

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import auth.prefs.AuthPrefs
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.selvotec.MainActivity
import ru.selvotec.features.main.presentation.MainFragment
import taxi.caspiy.R
import java.time.LocalDateTime

/**
 * C1 in the app's activity against the stand-in, signed in as a taxi driver: the home lists the
 * balances; a tapped balance opens its details (the balance's card over the payment requests); a
 * tapped request opens its details sheet, the card's payout button the withdrawal and its top-up
 * button the replenishment.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class P05BalanceDetailsScreenJobTest {
    companion object {
        private const val PHONE = "79000000003"
        private val money = P05MoneyHandler()
        private val requests = P08StatementsHandler().receiptsIn(money).apply {
            addApplication("withdraw", "success", "Payout to the card", "1500.00", LocalDateTime.of(2026, 12, 1, 12, 0), null)
        }
        private val home = P04MainHandler(money).apply {
            addCompany(5, "Park", "taxi")
            addEmployee(PHONE, 5)
        }
        private val auth = P03AuthHandler().apply {
            addCompany(5, "Park", 1, "taxi")
            addUser(PHONE, 5)
            addMenuItem(5, "Главная", "home", true, true)
        }
        private val server = AppServer().register(P01CoreHandler()).register(home).register(auth).register(requests)
            .register(money).register(P10ProfileHandler())

        @BeforeClass @JvmStatic
        fun up() {
            AndroidKeyStoreStandIn.install()
            server.start()
            server.tokens["token-3"] = PHONE
        }

        @AfterClass @JvmStatic
        fun down() = server.close()
    }

    @Test
    fun aBalanceOfTheHomeOpensItsDetailsWithItsRequestsAndPayout() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.getNavController()!!
        idleUntil { nav.currentDestination?.id == R.id.authFragment }
        AuthPrefs(ApplicationProvider.getApplicationContext()).setToken("token-3")
        activity.runOnUiThread { nav.navigate(R.id.mainFragment) }
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        fun main() = host.childFragmentManager.primaryNavigationFragment as? MainFragment
        idleUntil { main()?.view != null && main()!!.childFragmentManager.findFragmentById(R.id.fragment_main__nav_host_container) != null }
        val tabs = main()!!.childFragmentManager.findFragmentById(R.id.fragment_main__nav_host_container) as NavHostFragment
        fun row(list: Int, title: String) = tabs.childFragmentManager.primaryNavigationFragment?.view?.findViewById<RecyclerView>(list)
            ?.let { l -> (0 until l.childCount).map(l::getChildAt).firstOrNull { texts(it).contains(title) } }
        idleUntil { row(R.id.rv_home, "Main balance") != null }
        assertEquals(R.id.nav_taxi_home, tabs.navController.currentDestination?.id)

        row(R.id.rv_home, "Main balance")!!.performClick()
        idleUntil { row(R.id.rv_balance_details, "Payout to the card") != null }
        assertEquals(R.id.balanceDetailsFragment, tabs.navController.currentDestination?.id)
        val card = row(R.id.rv_balance_details, "Main balance")!!
        assertEquals(true, texts(card).any { it.contains("12") && it.contains("500") })

        row(R.id.rv_balance_details, "Payout to the card")!!.performClick()
        fun sheet() = tabs.childFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.view
        idleUntil { sheet()?.findViewById<TextView>(R.id.tv_application_title)?.text?.toString() == "Payout to the card" }
        assertEquals(R.id.applicationDetailsDialogFragment, tabs.navController.currentDestination?.id)

        activity.runOnUiThread { tabs.navController.popBackStack() }
        idleUntil { tabs.navController.currentDestination?.id == R.id.balanceDetailsFragment }
        row(R.id.rv_balance_details, "Main balance")!!.findViewById<View>(R.id.btn_balance_card_withdraw).performClick()
        idleUntil { tabs.navController.currentDestination?.id == R.id.withdrawalFragment }
        assertEquals(R.id.withdrawal_graph, tabs.navController.currentDestination?.parent?.id)

        activity.runOnUiThread { tabs.navController.popBackStack(R.id.balanceDetailsFragment, false) }
        idleUntil { row(R.id.rv_balance_details, "Main balance") != null }
        row(R.id.rv_balance_details, "Main balance")!!.findViewById<View>(R.id.btn_balance_card_replenish).performClick()
        idleUntil { tabs.navController.currentDestination?.id == R.id.replenishmentFragment }
        assertEquals(R.id.replenishment_graph, tabs.navController.currentDestination?.parent?.id)
    }
}
