/*
 * Drives the app under Robolectric against one in-process server that answers the core, sign-in,
 * home, profile and documents calls, and walks from the documents tab into the acts. The companion
 * starts that server once for the class, so the dispatcher's acts are shared by both tests and
 * outlive each of them. The first test signs in by storing a token the server already maps to the
 * phone, then waits with idleUntil for each screen before it taps anything. The second test signs
 * in through the screens and takes its expected group counts from the dispatcher's own acts. It
 * then changes one act's status and fires the refresh listener itself.
 */
package ru.selvotec.feature_documents_impl.acts.presentation.groups

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import appserver.AndroidKeyStoreStandIn
import appserver.AppServer
import appserver.CoreHandler
import appserver.ProfileHandler
import appserver.WorkUser
import appserver.idleUntil
import appserver.shownTexts
import appserver.signInToDocumentsTab
import appserver.tabsHost
import auth.prefs.AuthPrefs
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.selvotec.MainActivity
import ru.selvotec.features.main.presentation.MainFragment
import server.documents.DocumentsDispatcher
import taxi.caspiy.R

/**
 * From the main screen: the acts are no tab of their own; the documents tab's acts entry opens the
 * act groups, the group awaiting the contractor's signature lists that act, and its row opens the act.
 */
@RunWith(RobolectricTestRunner::class)
class ActsTabScreenJobTest {
    companion object {
        private const val PHONE = "79000000001"
        /**
         * Acts added under 42 belong to this contractor and those under 43 do not, as the list
         * check in the first test expects.
         */
        private val documents = DocumentsDispatcher().apply { contractorId = 42 }
        /**
         * Only the documents and acts entries are given, and the first test waits for the acts
         * entry to become visible before tapping it.
         */
        private val user = WorkUser(PHONE, "Документы" to "document_management_system", "Акты" to "acts")
        private val auth = user.auth
        private val server = AppServer().register(CoreHandler()).register(auth).register(user.home)
            .register(ProfileHandler()).register(documents)

        @BeforeClass @JvmStatic
        fun up() {
            // Installed once, before the server starts or any activity is built.
            AndroidKeyStoreStandIn.install()
            server.start()
            // The server takes "token-1" as this phone's session, so the token the first test
            // stores signs the user in without the sign-in screens.
            server.tokens["token-1"] = PHONE
        }

        @AfterClass @JvmStatic
        fun down() = server.close()
    }

    @Test
    fun theActsEntryLeadsToAnAct() {
        documents.addAct(42, "Act 1", "100.00")
        // Marked done, Act 2 falls outside the group awaiting the contractor's signature, so only
        // Act 1 should be listed there.
        documents.addAct(42, "Act 2", "200.00").status = "done"
        documents.addAct(43, "Not mine", "300.00")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.getNavController()!!
        val root = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The token is stored only after the app has settled on the sign-in screen, and the main
        // screen is then opened by hand on the UI thread.
        idleUntil { nav.currentDestination?.id == R.id.authFragment }
        AuthPrefs(ApplicationProvider.getApplicationContext()).setToken("token-1")
        activity.runOnUiThread { nav.navigate(R.id.mainFragment) }
        idleUntil { (root.childFragmentManager.primaryNavigationFragment as? MainFragment)?.view != null }
        val mainScreen = root.childFragmentManager.primaryNavigationFragment as MainFragment
        val tabs = mainScreen.bottomNavBinding.bottomNavigation
        idleUntil { tabs.menu.findItem(R.id.documents_graph) != null }
        val host = mainScreen.childFragmentManager.findFragmentById(R.id.fragment_main__nav_host_container) as NavHostFragment
        fun tab(): Fragment? = host.childFragmentManager.primaryNavigationFragment
        // The class-name match keeps a fragment that is still leaving during a transition from
        // passing for the new destination.
        fun on(id: Int) = host.navController.currentDestination?.id == id && tab()?.view != null &&
            tab()!!.javaClass.name == (host.navController.currentDestination as FragmentNavigator.Destination).className

        tabs.selectedItemId = R.id.documents_graph
        // The acts entry becomes visible only once the menu has loaded, so the test waits for that
        // before clicking.
        idleUntil { on(R.id.documentTypesFragment) && tab()!!.requireView().findViewById<View>(R.id.layout_document_types_acts).visibility == View.VISIBLE }
        tab()!!.requireView().findViewById<View>(R.id.layout_document_types_acts).performClick()

        fun list(id: Int) = tab()?.view?.findViewById<RecyclerView>(id)
        // Looks only at the rows that are laid out, and first() throws if none of them shows the
        // text.
        fun row(id: Int, text: String) = list(id)!!.let { rows -> (0 until rows.childCount).map { rows.getChildAt(it) }.first { text in shownTexts(it) } }
        val awaiting = activity.getString(R.string.acts_wait_mine_sign)
        idleUntil { on(R.id.priviToFragment) && awaiting in shownTexts(list(R.id.rv_act_groups)) }
        row(R.id.rv_act_groups, awaiting).performClick()

        idleUntil { on(R.id.actsFragment) && "Act 1" in shownTexts(list(R.id.recyclerView)) }
        // The filter keeps act names only, so sums and dates don't matter; the result must be
        // exactly Act 1, without the done Act 2 or the other contractor's act.
        assertEquals(listOf("Act 1"), shownTexts(list(R.id.recyclerView)).filter { it.startsWith("Act ") || it == "Not mine" })
        row(R.id.recyclerView, "Act 1").performClick()

        idleUntil { on(R.id.actDetailsFragment) && "Act 1" in shownTexts(tab()?.view) }
        // The details must show the amount "100.00" as the separate text "100".
        assertTrue(shownTexts(tab()?.view).toString(), shownTexts(tab()?.view).containsAll(listOf("Act 1", "100")))
    }

    /**
     * Signed in through the sign-in screens: the act groups show the server's counts, and after an act
     * awaiting the contractor's signature went to the company (signed elsewhere) a pull shows the counts anew.
     */
    @Test
    fun aPullShowsTheActGroupsNewCounts() {
        // Left at its default status, this act joins the group awaiting the contractor's
        // signature.
        val act = documents.addAct(42, "Act 3", "300.00")
        try {
            val activity = signInToDocumentsTab(auth, PHONE)
            val host = tabsHost(activity)!!
            fun view() = host.childFragmentManager.primaryNavigationFragment?.view
            idleUntil { view()?.findViewById<View>(R.id.layout_document_types_acts)?.visibility == View.VISIBLE }
            view()!!.findViewById<View>(R.id.layout_document_types_acts).performClick()

            // Locked on the dispatcher because the server thread reads and changes its acts while
            // the test counts them.
            fun count(status: String) = synchronized(documents) { documents.acts.count { it.contractorId == 42L && it.status == status } }
            // Each row is the group's title, followed by its count only when that count is above
            // zero. For example, zero acts gives [title] and three gives [title, "3"].
            fun expected() = listOf(R.string.acts_wait_mine_sign to "pending_employee_signature", R.string.acts_wait_company to
                "pending_company_signature", R.string.acts_signed to "done").map { (title, status) ->
                listOf(activity.getString(title)) + listOfNotNull(count(status).takeIf { it > 0 }?.toString()) }
            fun rows() = view()?.findViewById<RecyclerView>(R.id.rv_act_groups)?.let { l -> (0 until l.childCount).map { shownTexts(l.getChildAt(it)) } }
            val before = expected()
            idleUntil { host.navController.currentDestination?.id == R.id.priviToFragment && rows() == before }
            assertEquals(before, rows())

            // Moving the act to the company's signature lowers the awaiting count by one and
            // raises the company's count by one.
            synchronized(documents) { act.status = "pending_company_signature" }
            val refresh = view()!!.findViewById<SwipeRefreshLayout>(R.id.sr_act_groups)
            // Reads SwipeRefreshLayout's private listener by reflection and calls onRefresh, as a
            // pull would, without any touch gesture.
            val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh() // the user's pull
            val after = expected()
            idleUntil { rows() == after }
            assertEquals(after, rows())
        } finally {
            // Removed in finally, so the act does not stay in the shared dispatcher even if an
            // assertion fails.
            synchronized(documents) { documents.acts.remove(act) }
        }
    }
}
