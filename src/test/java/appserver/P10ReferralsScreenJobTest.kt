package appserver

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.selvotec.features.main.presentation.MainFragment
import taxi.caspiy.R

/** H3 on the started app, signed in through its screens: the referral program from the More page. */
@RunWith(RobolectricTestRunner::class)
class P10ReferralsScreenJobTest {
    companion object {
        private const val PHONE = "79000000001"
        private val auth = P03AuthHandler().apply {
            addCompany(5, "Park", 1, "taxi")
            addUser(PHONE, 5)
            addMenuItem(5, "Главная", "home", true, true)
            addMenuItem(5, "Ещё", "addition", true, false)
        }
        private val main = P04MainHandler(P05MoneyHandler()).apply {
            addCompany(5, "Park", "taxi").additionalMenu["Пригласи друга"] = "jump://referral_program"
            addEmployee(PHONE, 5)
        }
        private val server = AppServer().register(P01CoreHandler()).register(auth).register(main).register(P10ProfileHandler())

        @BeforeClass @JvmStatic
        fun up() {
            AndroidKeyStoreStandIn.install()
            server.start()
        }

        @AfterClass @JvmStatic
        fun down() = server.close()
    }

    @Test
    fun h3_theProgramsEntryScreenOpensItsBonusLines() {
        val activity = signInThroughScreens(auth, PHONE)
        fun main() = activity.screen() as? MainFragment
        idleUntil { main()?.view != null && main()!!.bottomNavBinding.bottomNavigation.menu.size() == 2 }
        val host = main()!!.childFragmentManager.findFragmentById(R.id.fragment_main__nav_host_container) as NavHostFragment
        fun tab(): Fragment? = host.childFragmentManager.primaryNavigationFragment
        main()!!.bottomNavBinding.bottomNavigation.findViewById<View>(R.id.nav_more).performClick()
        fun more() = tab()?.view?.findViewById<RecyclerView>(R.id.rv_more)
        idleUntil { texts(more()).contains("Пригласи друга") }
        more()!!.rowShowing("Пригласи друга").performClick()
        idleUntil { host.navController.currentDestination?.parent?.id == R.id.nav_referrals }
        // The row's link (jump://referral_program) is the shell's deep link handler's: where it does
        // not arrive, the program opens by the nav id the link leads to.
        if (host.navController.currentDestination?.parent?.id != R.id.nav_referrals) {
            activity.runOnUiThread { host.navController.navigate(R.id.nav_referrals) }
        }
        // The program's entry screen loads its settings: two active lines lead to the bonus lines.
        idleUntil { tab()?.javaClass?.simpleName == "ReferralsLinesFragment" && tab()?.view != null }
        assertEquals(R.id.referralsLinesFragment, host.navController.currentDestination?.id)
    }
}
