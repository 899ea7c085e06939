/*
 * Runs MainActivity under Robolectric against an AppServer with core, auth, statements, money and
 * profile handlers, signs in on the screens, then switches the main fragment's bottom navigation
 * to the payment requests tab. The statements handler's requests take their receipts from the
 * money handler, so an annulment made in the details dialog shows up in money's receipts and
 * annulReasons maps. The server is built and started once for the class. Every view is reached by
 * walking nested fragment managers and polled with idleUntil, because each step waits on network
 * replies and UI updates.
 */
package appserver

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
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
import org.robolectric.shadows.ShadowDialog
import ru.selvotec.MainActivity
import ru.selvotec.features.main.presentation.MainFragment
import taxi.caspiy.R
import java.time.LocalDateTime

/**
 * In the app's activity against the stand-in, signed in: the payment requests tab of the main
 * screen lists the user's requests, newest first; a tapped request opens its details with its
 * receipt, and the receipt annulled for a reason picked from the dialog shows no longer active; opened
 * again from the list, a second annulment shows the server's refusal.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class ApplicationsScreenJobTest {
    /**
     * Class-level, so the server and its handlers are built once and live between the BeforeClass
     * and AfterClass hooks.
     */
    companion object {
        private const val PHONE = "79000000002"
        private val money = MoneyHandler()
        /**
         * receiptsIn(money) links the requests' receipts to the money handler. Only the payout
         * carries a receipt id, r-1, so only it has a receipt to annul. The payout is dated later
         * than the top-up, and the ordering check below relies on that.
         */
        private val statements = StatementsHandler().receiptsIn(money).apply {
            addApplication("deposit", "success", "Top-up from the card", "500.00", LocalDateTime.of(2026, 11, 30, 9, 0), null)
            addApplication("withdraw", "success", "Payout to the card", "1500.00", LocalDateTime.of(2026, 12, 1, 12, 0), "r-1")
        }
        /**
         * The auth handler comes from a WorkUser whose menu entry is payment_requests. The same
         * handler is registered on the server and passed to signInOnScreens.
         */
        private val auth = WorkUser(PHONE, "Заявки" to "payment_requests").auth
        private val server = AppServer().register(CoreHandler()).register(auth).register(statements).register(money)
            .register(ProfileHandler())

        @BeforeClass @JvmStatic
        fun up() {
            // Installed before any activity is built, because the app's encrypted preferences need
            // an AndroidKeyStore provider on the JVM.
            AndroidKeyStoreStandIn.install()
            server.start()
        }

        @AfterClass @JvmStatic
        fun down() = server.close()
    }

    @Test
    fun theRequestsTabOpensARequestWithItsReceiptToAnnul() {
        // setup() takes the activity through create, start and resume, so its navigation host
        // fragment exists.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        signInOnScreens(activity, auth, PHONE)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // A function rather than a value, because the primary navigation fragment changes once
        // sign-in finishes, so every poll has to read it again.
        fun main() = host.childFragmentManager.primaryNavigationFragment as? MainFragment
        // A tab can only be selected once the main view and its bottom menu exist; this user is
        // expected to have exactly two menu items.
        idleUntil { main()?.view != null && main()!!.bottomNavBinding.bottomNavigation.menu.size() == 2 }
        main()!!.bottomNavBinding.bottomNavigation.selectedItemId = R.id.nav_applications
        val tabs = main()!!.childFragmentManager.findFragmentById(R.id.fragment_main__nav_host_container) as NavHostFragment
        fun list() = tabs.childFragmentManager.primaryNavigationFragment?.view?.findViewById<RecyclerView>(R.id.rv_applications)
        // Only the RecyclerView's attached children are searched, so a row counts once it is laid
        // out. The h1200dp qualifier gives enough height for both rows to be attached.
        fun row(title: String) = list()?.let { l -> (0 until l.childCount).map(l::getChildAt).firstOrNull { texts(it).contains(title) } }
        idleUntil { row("Payout to the card") != null && row("Top-up from the card") != null }
        assertEquals(R.id.nav_applications, tabs.navController.currentDestination?.id)
        // Newest first: the later payout must sit at a lower child index than the top-up.
        assertTrue(list()!!.indexOfChild(row("Payout to the card")) < list()!!.indexOfChild(row("Top-up from the card")))

        row("Payout to the card")!!.performClick()
        // The details open as a DialogFragment in the tab's child fragment manager. The first one
        // found is taken, and null means none is open.
        fun sheet() = tabs.childFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.view
        idleUntil { sheet()?.findViewById<TextView>(R.id.tv_application_title)?.text?.toString() == "Payout to the card" }
        assertEquals(R.id.applicationDetailsDialogFragment, tabs.navController.currentDestination?.id)
        val annul = sheet()!!.findViewById<Button>(R.id.btn_application_details_annul_receipt)
        assertEquals(View.VISIBLE, sheet()!!.findViewById<View>(R.id.layout_application_details_receipt).visibility)
        // isShown requires the button and every ancestor to be visible, so the button must be on
        // screen as well as enabled.
        assertTrue(annul.isShown && annul.isEnabled)

        annul.performClick()
        // Searches the content tree of the latest platform dialog for the reason button by its
        // exact label, and returns null until that dialog is showing.
        fun reason() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<ViewGroup>(android.R.id.content)
            ?.let { content -> allViews(content).filterIsInstance<Button>().firstOrNull { it.text.toString() == "Неверная сумма" } }
        idleUntil { reason() != null }
        reason()!!.performClick()
        idleUntil { !annul.isEnabled }
        // The money handler keys the reason by request id 2 and the receipt state by request id
        // and receipt id joined with a slash.
        assertEquals("wrong_amount", money.annulReasons[2L])
        assertEquals("annulled", money.receipts["2/r-1"])

        // closed and opened again from the list as it was loaded: a second annulment is refused, with the server's reason
        sheet()!!.findViewById<View>(R.id.ib_application_header_close).performClick()
        // Waits for the dialog fragment to go away, so the next click opens a fresh one.
        idleUntil { sheet() == null }
        row("Payout to the card")!!.performClick()
        // The new sheet's button is looked up again, because the earlier reference belongs to the
        // closed dialog.
        idleUntil { sheet()?.findViewById<Button>(R.id.btn_application_details_annul_receipt)?.isShown == true }
        sheet()!!.findViewById<Button>(R.id.btn_application_details_annul_receipt).performClick()
        idleUntil { reason() != null }
        reason()!!.performClick()
        fun shown() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        // The refusal arrives in a newly shown dialog, and its decor view is searched for the
        // message text.
        idleUntil { texts(shown()).contains("У заявки 2 нет действующего чека") }
        assertTrue(texts(shown()).contains("У заявки 2 нет действующего чека"))
    }

    /**
     * Depth-first: each view comes before its descendants in the list.
     */
    private fun allViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())
}
