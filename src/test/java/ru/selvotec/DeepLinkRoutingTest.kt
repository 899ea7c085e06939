package ru.selvotec

import android.content.Intent
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import appserver.AndroidKeyStoreStandIn
import appserver.AppServer
import appserver.P01CoreHandler
import appserver.P03AuthHandler
import appserver.P04MainHandler
import appserver.P05MoneyHandler
import appserver.P10ProfileHandler
import appserver.idleUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import taxi.caspiy.R

/**
 * The app's links as a push hands them to MainActivity ("link" extra): the handler pops back to
 * the link's tab and opens its screen there, and hands phone, mail and outside links to other apps.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkRoutingTest {
    companion object {
        private val money = P05MoneyHandler()
        private val server = AppServer().register(P01CoreHandler()).register(P03AuthHandler()).register(money)
            .register(P04MainHandler(money)).register(P10ProfileHandler())

        @BeforeClass @JvmStatic
        fun up() {
            AndroidKeyStoreStandIn.install()
            server.start()
        }

        @AfterClass @JvmStatic
        fun down() = server.close()
    }

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** The started app, past the splash, with [tab] opened on its back stack. */
    private fun startOn(tab: Int): Pair<ActivityController<MainActivity>, NavController> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val nav = controller.get().getNavController()!!
        idleUntil { nav.currentDestination?.id == R.id.authFragment }
        nav.navigate(tab)
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        idleUntil { host.childFragmentManager.primaryNavigationFragment?.view != null }
        return controller to nav
    }

    private fun ActivityController<MainActivity>.open(link: String) {
        newIntent(Intent(app, MainActivity::class.java).putExtra("link", link))
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** The referral program opens from the taxi home; the identification intro from the work home. */
    @Test
    fun eachLinkPopsToItsOwnTab() {
        val (controller, nav) = startOn(R.id.nav_home)
        controller.open("selvotec://referral_program")
        assertEquals(R.id.nav_home, nav.currentDestination?.id)
        controller.open("selvotec://identification_intro")
        idleUntil { nav.currentDestination?.parent?.id == R.id.user_identification_flow }
        assertEquals(R.id.user_identification_flow, nav.currentDestination?.parent?.id)
    }

    /** A push about a rejected identification opens the request's status from the work home. */
    @Test
    fun identificationPushOpensTheRequestsStatus() {
        val (controller, nav) = startOn(R.id.nav_home)
        controller.newIntent(Intent(app, MainActivity::class.java)
            .putExtra("click_action", "IDENTIFICATION_REQUEST_REJECTED").putExtra("identificationRequestId", "77"))
        idleUntil { nav.currentDestination?.id == R.id.identificationStatusFragment }
        assertEquals(R.id.identificationStatusFragment, nav.currentDestination?.id)
    }

    /** Phone and mail links go to the dialer and the mail app; a link of another scheme to its app. */
    @Test
    fun phoneMailAndOutsideLinksGoToOtherApps() {
        val (controller, _) = startOn(R.id.nav_taxi_home)
        val activity = shadowOf(controller.get())

        controller.open("jump://call?phone=%2B79991234567")
        val dial = activity.nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+79991234567", dial.dataString)

        controller.open("selvotec://mailto?email=help@example.com")
        val mail = activity.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, mail.action)
        assertEquals("mailto:help@example.com?subject=", mail.dataString)

        controller.open("https://example.com/offer?id=1")
        val outside = activity.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, outside.action)
        assertEquals("https://example.com/offer?id=1", outside.dataString)

        controller.open("selvotec://call")
        assertNull(activity.nextStartedActivity)
        assertEquals(R.id.nav_taxi_home, controller.get().getNavController()!!.currentDestination?.id)
    }
}
