package appserver

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.selvotec.MainActivity
import ru.selvotec.core.presentation.dialog.menu.BottomMenuDialog
import ru.selvotec.feature_profile_impl.profile.presentation.ProfileFragment
import ru.selvotec.feature_statements_impl.statements.presentation.main.ui.StatementsFragment
import ru.selvotec.features.main.presentation.MainFragment
import taxi.caspiy.R

/**
 * The main screen's statements and profile tabs in the app's activity, signed in, against the stand-in: a
 * company whose menu has the statements, vacations and profile tabs opens each tab's screen in the
 * main screen's nav host, and a vacation's menu works from its tab.
 */
@RunWith(RobolectricTestRunner::class)
class MainTabsScreenJobTest {
    companion object {
        private const val PHONE = "79000000001"
        private val user = WorkUser(PHONE, "Заявления" to "statements", "Отпуска" to "vacations", "Профиль" to "profile")
        private val auth = user.auth
        private val server = AppServer().register(CoreHandler()).register(auth).register(user.home)
            .register(StatementsHandler()).register(ProfileHandler())

        @BeforeClass @JvmStatic
        fun up() {
            AndroidKeyStoreStandIn.install()
            server.start()
        }

        @AfterClass @JvmStatic
        fun down() = server.close()
    }

    private lateinit var tabs: BottomNavigationView
    private lateinit var host: NavHostFragment

    /** The main screen, signed in, with the company's four tabs. */
    private fun openMain() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        signInOnScreens(activity, auth, PHONE)
        fun main() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as? MainFragment
        idleUntil { main()?.view != null && main()!!.bottomNavBinding.bottomNavigation.menu.size() == 4 }
        tabs = main()!!.bottomNavBinding.bottomNavigation
        host = main()!!.childFragmentManager.findFragmentById(R.id.fragment_main__nav_host_container) as NavHostFragment
    }

    private fun tab(): Fragment? = host.childFragmentManager.primaryNavigationFragment

    private fun row(list: RecyclerView?, text: String): View? = list?.let { (0 until it.childCount).map(it::getChildAt) }
        ?.firstOrNull { child -> ArrayList<View>().also { child.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }

    /** The statements and profile tabs open their screens, which load the user's statements and profile. */
    @Test
    fun theStatementsAndProfileTabsOpenTheirScreens() {
        openMain()
        tabs.selectedItemId = R.id.nav_statements
        idleUntil { tab() is StatementsFragment && tab()?.view?.findViewById<View>(R.id.bg_statements_user_agreements_counter)?.visibility == View.VISIBLE }
        assertEquals(R.id.nav_statements, host.navController.currentDestination?.id)
        assertEquals(View.VISIBLE, tab()!!.requireView().findViewById<View>(R.id.bg_statements_user_agreements_counter).visibility)

        tabs.selectedItemId = R.id.nav_profile
        fun shows(text: String) = tab()?.view?.let { ArrayList<View>().also { found -> it.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT) } }.orEmpty().isNotEmpty()
        idleUntil { tab() is ProfileFragment && shows("Петров") }
        assertEquals(R.id.nav_profile, host.navController.currentDestination?.id)
        assertEquals(true, shows("Петров"))
    }

    /** On the vacations tab a tapped vacation opens its menu (the bottom menu dialog) with what the vacation allows. */
    @Test
    fun aTappedVacationOnItsTabOpensItsMenu() {
        openMain()
        tabs.selectedItemId = R.id.nav_vacations
        fun rows() = tab()?.view?.findViewById<RecyclerView>(R.id.rv_vacations)
        idleUntil { row(rows(), "Запланирован") != null }
        row(rows(), "Запланирован")!!.performClick()

        fun menu() = host.childFragmentManager.fragments.filterIsInstance<BottomMenuDialog>().firstOrNull()
        val reschedule = host.getString(R.string.vacation_menu_reschedule)
        fun menuRow() = menu()?.view?.findViewById<RecyclerView>(R.id.rv_bottom_menu)?.let { row(it, reschedule) }
        idleUntil { menuRow() != null }
        assertEquals(R.id.bottomMenuDialog, host.navController.currentDestination?.id)
        assertEquals(host.getString(R.string.vacation_menu_title), menu()!!.requireView().findViewById<TextView>(R.id.tv_bottom_menu_title).text.toString())
    }

    /** The vacation's menu built again from its arguments as saved in a parcel (the app's process was stopped) shows the same rows. */
    @Test
    fun theVacationMenuRestoredFromItsSavedArgumentsShowsItsRows() {
        openMain()
        tabs.selectedItemId = R.id.nav_vacations
        fun rows() = tab()?.view?.findViewById<RecyclerView>(R.id.rv_vacations)
        idleUntil { row(rows(), "Запланирован") != null }
        row(rows(), "Запланирован")!!.performClick()
        fun menu() = host.childFragmentManager.fragments.filterIsInstance<BottomMenuDialog>().firstOrNull()
        idleUntil { menu()?.view != null }

        val restored = BottomMenuDialog().apply { arguments = parcelled(menu()!!.requireArguments(), BottomMenuDialog::class.java.classLoader) }
        host.childFragmentManager.beginTransaction().add(restored, "restored").commitNow()
        assertEquals(menu()!!.menuItems, restored.menuItems)
    }
}
