/*
 * Starts one local server for the class with core, sign-in, home, statements, money and profile
 * handlers, all built around a single work user, and closes it after the class's tests. The test
 * signs in through the app's own screens, switches the main screen's bottom navigation to the
 * applications tab, and waits until that tab shows the company name and the empty-list text.
 */
package appserver

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.selvotec.features.main.presentation.MainFragment
import taxi.caspiy.R

/**
 * From the app's start, signed in through the screens: the work company's payouts tab (the
 * payment requests) shows its company and, with no requests yet, says so.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class PayoutsTabScreenJobTest {
    companion object {
        private const val PHONE = "79000000040"
        private val money = MoneyHandler()
        private val user = WorkUser(PHONE, "Выплаты" to "payment_requests", money = money)
        private val auth = user.auth
        /**
         * The statements handler is tied to the same money handler the user was built with, so
         * both read one set of money data.
         */
        private val server = AppServer().register(CoreHandler()).register(auth).register(user.home)
            .register(StatementsHandler().receiptsIn(money)).register(money).register(ProfileHandler())

        @BeforeClass @JvmStatic
        fun up() {
            AndroidKeyStoreStandIn.install()
            server.start()
        }

        @AfterClass @JvmStatic
        fun down() = server.close()
    }

    @Test
    fun thePayoutsTabShowsItsCompanyAndThatThereAreNoRequests() {
        val activity = signInByScreens(auth, PHONE)
        val tabs = tabsHost(activity)!!
        val main = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as androidx.navigation.fragment.NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as MainFragment
        // Setting the selected item id switches tabs as a tap on the bottom bar would; the tabs
        // host's nav controller should follow it, which the first assert checks.
        main.bottomNavBinding.bottomNavigation.selectedItemId = R.id.nav_applications
        // This is read again on every call, because the tabs host's primary fragment changes once
        // the tab switch goes through.
        fun tab() = tabs.childFragmentManager.primaryNavigationFragment?.view
        // The test waits for both texts before asserting, so the checks below don't race the tab's
        // asynchronous load.
        idleUntil { shownTexts(tab()).containsAll(listOf("Courier", activity.getString(R.string.applications_common_empty))) }
        assertEquals(R.id.nav_applications, tabs.navController.currentDestination?.id)
        assertTrue(shownTexts(tab()).toString(), shownTexts(tab()).containsAll(listOf("Courier", activity.getString(R.string.applications_common_empty))))
    }
}
