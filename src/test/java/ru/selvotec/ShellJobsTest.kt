package ru.selvotec

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import appserver.AndroidKeyStoreStandIn
import appserver.AppServer
import appserver.CoreHandler
import appserver.AuthHandler
import appserver.MainHandler
import appserver.MoneyHandler
import appserver.ProfileHandler
import appserver.idleUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.selvotec.feature_auth_impl.auth.presentation.auth.AuthFragment
import ru.selvotec.feature_auth_impl.auth.presentation.otp.AuthOtpConfirmationFragment
import ru.selvotec.feature_auth_impl.auth.presentation.pin.create.PinCreateFragment
import ru.selvotec.features.main.presentation.MainFragment
import taxi.caspiy.R

/**
 * The app shell, from the start as a new user signs in on the screens: Back inside the main
 * screen's tabs, the sign-in screens gone once the main screen shows, and links (a VIEW intent's
 * data, a push's link) opening their screen in the tabs.
 */
@RunWith(RobolectricTestRunner::class)
class ShellJobsTest {
    companion object {
        private val auth = AuthHandler().apply {
            addCompany(6, "Courier", 2, "work")
            addCompany(7, "Taxi park", 1, "taxi")
            addUser("79000000011", 6)
            addUser("79000000012", 7)
            addMenuItem(6, "Главная", "home", true, true)
            addMenuItem(6, "Профиль", "profile", true, false)
            addMenuItem(7, "Главная", "home", true, true)
        }
        private val money = MoneyHandler()
        private val main = MainHandler(money).apply {
            addCompany(6, "Courier", "work")
            addCompany(7, "Taxi park", "taxi")
            addEmployee("79000000011", 6)
            addEmployee("79000000012", 7)
            addNews("n7", "Rates", "Rates text", "2026-12-01T10:00:00+03:00")
        }
        private val server = AppServer().register(CoreHandler()).register(auth).register(money).register(main)
            .register(ProfileHandler())

        @BeforeClass @JvmStatic
        fun up() {
            AndroidKeyStoreStandIn.install()
            server.start()
        }

        @AfterClass @JvmStatic
        fun down() = server.close()
    }

    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()

    private fun host(): NavHostFragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    private fun screen(): Fragment? = host().childFragmentManager.primaryNavigationFragment
    private fun tabs(): NavController = activity.tabsNavController()!!
    private fun tab(): Fragment? = (screen() as MainFragment).childFragmentManager
        .findFragmentById(R.id.fragment_main__nav_host_container)!!.childFragmentManager.primaryNavigationFragment

    /** Starts the app with [intent] and signs [phone] in on the screens: the number, the SMS code, a new PIN twice; ends on the main screen's tabs. */
    private fun signIn(phone: String, intent: Intent? = null) {
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        idleUntil { (screen() as? AuthFragment)?.view != null }
        val signIn = screen() as AuthFragment
        signIn.requireView().findViewById<EditText>(R.id.et_phone_number_input).setText("+$phone")
        idleUntil { signIn.binding.btnAuthContinue.isEnabled }
        signIn.binding.btnAuthContinue.performClick()
        idleUntil { (screen() as? AuthOtpConfirmationFragment)?.view != null }
        (screen() as AuthOtpConfirmationFragment).binding.tietOtpConfirmationCode.setText(auth.lastSms(phone))
        idleUntil { (screen() as? PinCreateFragment)?.view != null }
        val pin = screen() as PinCreateFragment
        fun type(code: String) = code.forEach { pin.binding.pinView.append(it.toString()); shadowOf(Looper.getMainLooper()).idle() }
        type("2580")
        idleUntil { pin.binding.pinView.text.isEmpty() }
        type("2580")
        idleUntil { (screen() as? MainFragment)?.view != null && activity.tabsNavController()?.currentDestination != null && tab()?.view != null }
    }

    /** Back on a tab's screen goes to the first tab; Back there leaves the app, the sign-in screens no longer under it. */
    @Test
    fun backGoesFromATabToTheFirstAndThenLeavesTheApp() {
        signIn("79000000011")
        val nav = activity.getNavController()!!
        assertEquals(R.id.mainFragment, nav.currentDestination?.id)
        assertNull(nav.previousBackStackEntry)

        (screen() as MainFragment).bottomNavBinding.bottomNavigation.selectedItemId = R.id.nav_profile
        idleUntil { tabs().currentDestination?.id == R.id.nav_profile && tab()?.view != null }
        activity.onBackPressed()
        idleUntil { tabs().currentDestination?.id == R.id.nav_home }
        assertEquals(R.id.nav_home, tabs().currentDestination?.id)
        assertEquals(false, activity.isFinishing)

        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    /**
     * A push's link that starts the app waits for the sign-in and then opens the news item on the
     * taxi home, Back going to the home; a VIEW intent's link opens the news list; a work-home link there opens nothing.
     */
    @Test
    fun linksOpenTheirScreensInTheTabs() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        signIn("79000000012", Intent(app, MainActivity::class.java).putExtra("google.message_id", "m1").putExtra("link", "selvotec://news?id=n7"))
        idleUntil { tabs().currentDestination?.id == R.id.newsDetailsFragment }
        assertEquals(R.id.newsDetailsFragment, tabs().currentDestination?.id)
        activity.onBackPressed()
        idleUntil { tabs().currentDestination?.id == R.id.nav_taxi_home }
        assertEquals(R.id.nav_taxi_home, tabs().currentDestination?.id)

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("selvotec://news")))
        idleUntil { tabs().currentDestination?.id == R.id.newsFragment }
        assertEquals(R.id.newsFragment, tabs().currentDestination?.id)

        controller.newIntent(Intent(app, MainActivity::class.java).putExtra("link", "selvotec://identification_intro"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.newsFragment, tabs().currentDestination?.id)
        assertEquals(R.id.mainFragment, activity.getNavController()!!.currentDestination?.id)
    }
}
