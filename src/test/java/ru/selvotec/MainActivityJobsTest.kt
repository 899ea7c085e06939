package ru.selvotec

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import java.time.Duration
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import appserver.AndroidKeyStoreStandIn
import appserver.AppServer
import appserver.CoreHandler
import appserver.AuthHandler
import appserver.idleUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import taxi.caspiy.R

/**
 * The shell's jobs on the started app: the app's links (a push's "link" extra), which MainActivity
 * hands to its deep-link handler through its view model, and the inactivity timeout.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityJobsTest {
    companion object {
        private val server = AppServer().register(CoreHandler()).register(AuthHandler())

        @BeforeClass @JvmStatic
        fun up() {
            AndroidKeyStoreStandIn.install()
            server.start()
        }

        @AfterClass @JvmStatic
        fun down() = server.close()
    }

    /**
     * A link into the signed-in app (news) does nothing before sign-in but waits for the main
     * screen; a suspicious-login link opens the trust screen over any screen, with the login's
     * device and place.
     */
    @Test
    fun linksOpenTheirScreenOnlyWhereItsStartIsReachable() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val nav = controller.get().getNavController()!!
        idleUntil { nav.currentDestination?.id == R.id.authFragment }
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()

        controller.newIntent(Intent(app, MainActivity::class.java).putExtra("link", "selvotec://news?id=5"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.authFragment, nav.currentDestination?.id)
        // kept for the main screen, which opens it once signed in
        assertEquals("selvotec://news?id=5", links.LinkHolder.link.value)
        links.LinkHolder.link.value = ""

        // A suspicious-login link without its login date opens nothing.
        controller.newIntent(Intent(app, MainActivity::class.java).putExtra("link", "jump://suspicious_device?device_id=7&device_name=Pixel%208&os=Android&location=Kazan"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.authFragment, nav.currentDestination?.id)

        val login = "jump://suspicious_device?device_id=7&device_name=Pixel%208&os=Android&login_date=2026-12-14T10:15:00%2B03:00&location=Kazan"
        controller.newIntent(Intent(app, MainActivity::class.java).putExtra("link", login))
        idleUntil { nav.currentDestination?.id == R.id.deviceTrustingFragment }
        assertEquals(R.id.deviceTrustingFragment, nav.currentDestination?.id)
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val location = { host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<TextView>(R.id.tv_device_trusting_location_value) }
        idleUntil { location()?.text?.isNotEmpty() == true }
        assertEquals("Kazan", location()!!.text.toString())
        val device = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<TextView>(R.id.tv_device_trusting_device_value)
        assertTrue(device!!.text.toString(), device.text.toString().contains("Pixel 8"))
    }

    /** Five minutes without a touch signal the timeout; a touch starts the five minutes again. */
    @Test
    fun inactivityTimesOutFiveMinutesAfterTheLastTouch() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { activity.getNavController()?.currentDestination?.id == R.id.authFragment }
        val timedOut = { activity.mainViewModel.timeoutEvent.data.value != null }
        val looper = shadowOf(Looper.getMainLooper())

        looper.idleFor(Duration.ofMinutes(4))
        activity.onUserInteraction()
        looper.idleFor(Duration.ofMinutes(4))
        assertFalse(timedOut())
        looper.idleFor(Duration.ofSeconds(61))
        assertTrue(timedOut())
    }
}
