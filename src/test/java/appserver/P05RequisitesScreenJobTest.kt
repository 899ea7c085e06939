package appserver

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import requisiteitems.RequisiteItem
import ru.selvotec.MainActivity
import ru.selvotec.feature_requisites_impl.presentation.requisites.RequisitesFragment
import taxi.caspiy.R

/**
 * C4, the requisites screen as the app opens it (requisites_graph) in the app's activity: its view
 * model comes from Hilt's factory under its class's key (app.menu.RequisitesViewModel), and the
 * list shows the requisites that the app-server stand-in holds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class P05RequisitesScreenJobTest {
    companion object {
        private val money = P05MoneyHandler()
        private val driver = TaxiDriver("79000000009", money)
        private val server = AppServer().register(P01CoreHandler()).register(money).register(driver.auth).register(driver.home)
            .register(P08StatementsHandler().receiptsIn(money)).register(P10ProfileHandler())

        @BeforeClass @JvmStatic
        fun up() {
            AndroidKeyStoreStandIn.install()
            server.start()
        }

        @AfterClass @JvmStatic
        fun down() = server.close()
    }

    @Test
    fun c4_theRequisitesScreenListsTheServersRequisites() {
        money.handle("POST", "wallet/requisites", emptyMap(), mapOf("type_id" to 1, "account_number" to "40817810099910004312", "bik" to "044525225"))
        money.handle("POST", "wallet/requisites", emptyMap(), mapOf("type_id" to 1, "account_number" to "40817810099910004313", "bik" to "044525225"))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.getNavController()!!.navigate(R.id.requisites_graph)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        fun screen() = host.childFragmentManager.primaryNavigationFragment as? RequisitesFragment
        @Suppress("UNCHECKED_CAST")
        fun rows() = (screen()?.view?.let { screen()!!.binding.list.adapter } as AsyncListDifferDelegationAdapter<Any>?)
            ?.items.orEmpty().filterIsInstance<RequisiteItem>()
        idleUntil { rows().size == 2 }
        assertEquals(listOf(true, false), rows().map { it.isDefault })
    }

    /**
     * C4, a new requisite's type from the requisites' "+" menu, reached by taps from the balance's
     * payout: the pick ("Bank card", which this park creates through the card widget) opens its
     * screen once the menu has closed.
     */
    @Test
    fun c4_theAddMenusBankCardOpensTheCardWidget() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = openBalance(activity, driver, "Основной баланс")
        row(tabs, R.id.rv_balance_details, "Основной баланс")!!.findViewById<View>(R.id.btn_balance_card_withdraw).performClick()
        fun screen() = tabs.childFragmentManager.primaryNavigationFragment?.view
        fun menu() = tabs.childFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()?.view
        fun tapText(root: View?, text: String) {
            fun find(v: View?): View? = when {
                v is TextView && v.text.toString() == text -> v
                v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
                else -> null
            }
            var view = find(root)
            while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
            view!!.performClick()
        }
        // the payout's fourth row is its requisite (this class's other test may have added one): it opens the requisites
        fun requisiteRow() = screen()?.findViewById<RecyclerView>(R.id.rv_common_action)?.takeIf { it.childCount > 3 }?.getChildAt(3)
        idleUntil { tabs.navController.currentDestination?.id == R.id.withdrawalFragment && requisiteRow() != null }
        requisiteRow()!!.performClick()
        idleUntil { tabs.navController.currentDestination?.id == R.id.requisitesFragment && screen()?.findViewById<View>(R.id.fab_requisites)?.isShown == true }
        screen()!!.findViewById<View>(R.id.fab_requisites).performClick()
        idleUntil { "Банковская карта" in shownTexts(menu()) }
        tapText(menu(), "Банковская карта")
        idleUntil { tabs.navController.currentDestination?.id == R.id.lanleVelCreationFragment }
        assertEquals(R.id.lanleVelCreationFragment, tabs.navController.currentDestination?.id)
    }
}
