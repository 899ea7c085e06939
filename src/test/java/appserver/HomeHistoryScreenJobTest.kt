/*
 * Drives the app's main activity under Robolectric against the in-process AppServer: it signs in
 * through the screens, then reads the work home's RecyclerView and the tabs' navigation state. One
 * server serves the whole class. The statements handler takes its receipts from the same money
 * handler the server registers, and the user's home takes its history from those requests, so
 * balance and history come from one shared state. The server starts in @BeforeClass and closes in
 * @AfterClass. Every check waits with idleUntil and finds rows by their texts, because loading and
 * layout finish on the main looper while the server answers on its own threads.
 */
package appserver

import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.selvotec.MainActivity
import taxi.caspiy.R
import java.time.LocalDateTime

/**
 * In the app's activity against the stand-in, signed in: the work home shows the system banner
 * (PaymentStatusUseCase) and its history lists the user's payment requests, newest first; a tapped one
 * opens its details sheet; the balance card's Withdraw opens the withdrawal.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class HomeHistoryScreenJobTest {
    companion object {
        private const val PHONE = "79000000004"
        private val money = MoneyHandler()
        /**
         * Two requests are added. The withdrawal has the later time, so a newest-first history
         * puts "Payout to the card" above "Top-up from the card".
         */
        private val requests = StatementsHandler().receiptsIn(money).apply {
            addApplication("deposit", "success", "Top-up from the card", "500.00", LocalDateTime.of(2026, 11, 30, 9, 0), null)
            addApplication("withdraw", "success", "Payout to the card", "1500.00", LocalDateTime.of(2026, 12, 1, 12, 0), null)
        }
        /**
         * The banner's first string is its title and the second its text: the test finds the
         * banner row by the first string and checks that the same row holds the second.
         */
        private val user = WorkUser(PHONE, money = money).apply { company.systemBanner = arrayOf("Update the app", "A new version is out") }
        private val home = user.home.historyFrom(requests)
        private val auth = user.auth
        private val server = AppServer().register(CoreHandler()).register(home).register(auth).register(requests)
            .register(money).register(ProfileHandler())

        @BeforeClass @JvmStatic
        fun up() {
            // The key store is installed once for the class, before the server starts and before
            // any test builds an activity.
            AndroidKeyStoreStandIn.install()
            server.start()
        }

        @AfterClass @JvmStatic
        fun down() = server.close()
    }

    @Test
    fun theWorkHomeListsTheRequestsAndOpensOne() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        signInOnScreens(activity, auth, PHONE)
        val tabs = tabs(activity)
        // The list is looked up again on each call, so a wait sees whichever home fragment is
        // primary at that moment. It stays null until that fragment has a view.
        fun list() = tabs.childFragmentManager.primaryNavigationFragment?.view?.findViewById<RecyclerView>(R.id.rv_home)
        // The search covers only the attached children (childCount counts laid-out rows, not all
        // adapter items). A row matches when any text under it equals the title.
        fun row(title: String) = list()?.let { l -> (0 until l.childCount).map(l::getChildAt).firstOrNull { texts(it).contains(title) } }
        // All three rows must be laid out at the same time; the class's h1200dp qualifier gives a
        // screen tall enough to hold them.
        idleUntil { row("Payout to the card") != null && row("Top-up from the card") != null && row("Update the app") != null }
        assertEquals(R.id.nav_home, tabs.navController.currentDestination?.id)
        assertTrue(texts(row("Update the app")!!).contains("A new version is out"))
        // A lower child index is higher on the screen, so this checks that the newer payout comes
        // before the older top-up.
        assertTrue(list()!!.indexOfChild(row("Payout to the card")) < list()!!.indexOfChild(row("Top-up from the card")))

        // Tapping the top-up row opens its details sheet, which is found as the first
        // DialogFragment among the tabs' child fragments.
        row("Top-up from the card")!!.performClick()
        fun sheet() = tabs.childFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.view
        idleUntil { sheet()?.findViewById<TextView>(R.id.tv_application_title)?.text?.toString() == "Top-up from the card" }
        assertEquals(R.id.applicationDetailsDialogFragment, tabs.navController.currentDestination?.id)
    }

    /** With one request a page, scrolling the work home's history to its end loads the next page, the older request, below the newer one. */
    @Test
    @Config(qualifiers = "h320dp")
    fun theWorkHomesHistoryAddsTheNextPageBelowAtItsEnd() {
        // With one request per page, the first page holds only the newer payout, and the older
        // top-up can arrive only with the next page. The value is shared through the companion,
        // hence the finally below.
        requests.applicationsPageSize = 1
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            signInOnScreens(activity, auth, PHONE)
            val tabs = tabs(activity)
            fun list() = tabs.childFragmentManager.primaryNavigationFragment?.view?.findViewById<RecyclerView>(R.id.rv_home)
            fun position(title: String) = list()?.let { l -> (0 until l.childCount).map(l::getChildAt).firstOrNull { texts(it).contains(title) }?.let(l::getChildAdapterPosition) }
            // The h320dp qualifier keeps the list short. Each round scrolls 5000 px down until the
            // payout row is attached.
            idleUntil { list()?.scrollBy(0, 5000); position("Payout to the card") != null }
            val newer = position("Payout to the card")!!
            // Each round scrolls away from the end and back, so the list reaches its end again
            // while the next page loads, until the top-up row appears.
            idleUntil { list()?.scrollBy(0, -5000); list()?.scrollBy(0, 5000); position("Top-up from the card") != null }
            // A larger adapter position means the second page was appended below the first.
            assertTrue(position("Top-up from the card")!! > newer)
        } finally {
            // The default of 20 is put back, so the other tests, which share this handler, see
            // whole pages.
            requests.applicationsPageSize = 20
        }
    }

    /**
     * The work home's balance card, whose balances allow a payout, opens the withdrawal by its Withdraw button;
     * the card and the withdrawal's «From» show the balance that the withdrawal takes from (the main one's 12 500 ₽).
     */
    @Test
    fun theWorkHomesWithdrawOpensTheWithdrawal() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        signInOnScreens(activity, auth, PHONE)
        val tabs = tabs(activity)
        // Only digits are kept, so a shown "12 500 ₽" compares as "12500" whatever spacing or
        // currency sign the layout adds.
        fun shown(id: Int) = tabs.childFragmentManager.primaryNavigationFragment?.view?.findViewById<TextView>(id)?.text?.filter(Char::isDigit)?.toString()
        fun withdraw() = tabs.childFragmentManager.primaryNavigationFragment?.view?.findViewById<android.view.View>(R.id.btn_balance_card_withdraw)
        idleUntil { withdraw()?.isShown == true }
        assertEquals("12500", shown(R.id.tv_balance_card_balance))
        withdraw()!!.performClick()
        idleUntil { tabs.navController.currentDestination?.id == R.id.withdrawalFragment && shown(R.id.tv_withdrawal_source_amount) != null }
        assertEquals(R.id.withdrawalFragment, tabs.navController.currentDestination?.id)
        // The check uses startsWith because the withdrawal's amount may carry more digits: a shown
        // "12 500,00 ₽" filters to "1250000" and still passes. The message prints what was shown.
        assertTrue("" + shown(R.id.tv_withdrawal_source_amount), shown(R.id.tv_withdrawal_source_amount)!!.startsWith("12500"))
    }
}
