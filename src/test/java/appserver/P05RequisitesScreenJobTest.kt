package appserver

import androidx.navigation.fragment.NavHostFragment
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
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
class P05RequisitesScreenJobTest {
    companion object {
        private val money = P05MoneyHandler()
        private val server = AppServer().register(P01CoreHandler()).register(money)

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
}
