/*
 * Signs in through the sign-in screens against an AppServer whose handlers hold a taxi company
 * with a system banner, a promo banner and two news items, and whose first handler holds back the
 * home's modules request on a latch. The test first waits, while that request is held, for the
 * placeholder items and shimmer views. It then releases the latch and waits for the real rows.
 * Last, it finds the system banner's drawn row by adapter position, taps its close icon, and waits
 * for the server to record the view and for the item to leave the list.
 */
package appserver

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.home2.TaxiSystemBannerItem
import com.facebook.shimmer.ShimmerFrameLayout
import homeshimmers.BalanceShimmerItem
import homeshimmers.BannerListShimmerItem
import homeshimmers.MenuBarShimmerItem
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import taxi.caspiy.R

/**
 * From the app's start, signed in through the screens: the taxi home draws placeholders while its
 * modules load, then its menu bar
 * (news with the unread count), its banners, balances and system banner; the banner's close icon
 * marks it viewed and it leaves the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class TaxiHomeScreenJobTest {
    companion object {
        private const val PHONE = "79000000039"
        /**
         * Company 5 is the one that the employee and the auth user below belong to; the banner
         * image set here is the content asserted on the system banner item later.
         */
        private val home = MainHandler(MoneyHandler()).apply {
            addCompany(5, "Park", "taxi").apply {
                systemBanner = arrayOf("Update the app", "A new version is out")
                systemBannerImage = "https://img.example/update.png"
                systemBannerLink = "https://example.com/update"
                banners["https://img.example/promo.png"] = "https://example.com/promo"
            }
            addEmployee(PHONE, 5)
            // Two news items are added, so the news count that the menu bar shows is expected to
            // be "2".
            addNews("n1", "Old rates", "Old text", "2026-11-01T10:00:00+03:00")
            addNews("n2", "New rates", "New text", "2026-12-01T10:00:00+03:00")
        }
        private val auth = AuthHandler().apply {
            addCompany(5, "Park", 1, "taxi")
            addUser(PHONE, 5)
            addMenuItem(5, "Главная", "home", true, true)
        }
        /** Holds the modules' data until the test has seen their placeholders. */
        private val modulesData = java.util.concurrent.CountDownLatch(1)
        /**
         * Registered first, so it sees the modules call before the other handlers. It holds that
         * call until the test counts the latch down, or for at most 20 seconds, and returns null
         * rather than an answer of its own.
         */
        private val server = AppServer().register(AppServer.Handler { call ->
            if (call.`is`("GET", "wallet/pages/home/modules/info")) modulesData.await(20, java.util.concurrent.TimeUnit.SECONDS)
            null
        }).register(CoreHandler()).register(home).register(auth)
            .register(MoneyHandler()).register(ProfileHandler())

        @BeforeClass @JvmStatic
        fun up() {
            AndroidKeyStoreStandIn.install()
            server.start()
        }

        @AfterClass @JvmStatic
        fun down() = server.close()
    }

    @Test
    fun theTaxiHomeDrawsItsMenuBarAndBannersAndTheBannerIsMarkedViewed() {
        val activity = signInByScreens(auth, PHONE)
        val tabs = tabsHost(activity)!!
        fun list() = tabs.childFragmentManager.primaryNavigationFragment?.view?.findViewById<RecyclerView>(R.id.rv_home)
        fun items() = ((list()?.adapter as? AsyncListDifferDelegationAdapter<*>)?.items ?: emptyList<Any>())
        // Counts attached children that are shimmer views; more than two means that several
        // placeholder rows are on screen, not just one.
        fun shimmers() = list()?.let { l -> (0 until l.childCount).count { l.getChildAt(it) is ShimmerFrameLayout } } ?: 0
        // while the modules' data loads, their placeholders are drawn
        idleUntil { items().any { it is MenuBarShimmerItem } && items().any { it is BannerListShimmerItem } && items().any { it is BalanceShimmerItem } && shimmers() > 2 }
        // The items' string is the failure message, so a failing run shows what the list held.
        assertTrue(items().toString(), shimmers() > 2 && items().any { it is MenuBarShimmerItem } && items().any { it is BalanceShimmerItem })
        // Releases the held modules request; until this point the home can only show its
        // placeholders.
        modulesData.countDown()
        // Waits for the news label, the system banner and the promo banner list, and for the
        // balance placeholder to be gone, because the adapter's differ applies the new list some
        // time after the response.
        idleUntil { texts(list()).contains("Новости") && items().any { it is TaxiSystemBannerItem } && items().any { it is app.home2.BannerListItem } && items().none { it is BalanceShimmerItem } }
        assertEquals(R.id.nav_taxi_home, tabs.navController.currentDestination?.id)
        // "2" is the news count that follows from the two items added in the companion.
        assertTrue(texts(list()).toString(), texts(list()).containsAll(listOf("Новости", "2")))
        // The system banner item's content is the image URL set on company 5.
        assertEquals("https://img.example/update.png", items().filterIsInstance<TaxiSystemBannerItem>().single().content)
        assertFalse(items().toString(), items().any { it is MenuBarShimmerItem || it is BannerListShimmerItem || it is BalanceShimmerItem })

        // A RecyclerView's child indexes cover only its attached views, so the row is matched by
        // its view holder's adapter position against the banner item's index in the items.
        val banner = (0 until list()!!.childCount).map(list()!!::getChildAt)
            .first { list()!!.getChildViewHolder(it).bindingAdapterPosition == items().indexOfFirst { i -> i is TaxiSystemBannerItem } }
        banner.findViewById<View>(R.id.iv_item_taxi_system_banner_close).performClick()
        // The server keys a viewed banner as phone and company id, here "79000000039/5"; the wait
        // also requires the item to be gone from the list.
        idleUntil { home.viewedBanners.contains("$PHONE/5") && items().none { it is TaxiSystemBannerItem } }
        assertTrue(home.viewedBanners.contains("$PHONE/5"))
        assertFalse(items().any { it is TaxiSystemBannerItem })
    }
}
