package appserver

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import editorstyle.SessionStore
import ru.selvotec.MainActivity
import ru.selvotec.features.main.presentation.MainFragment
import taxi.caspiy.R
import work.upstarts.editorjskit.ui.views.HeaderTextView

/** On the started app, signed in through its screens: the referral program from the More page. */
@RunWith(RobolectricTestRunner::class)
class ReferralsScreenJobTest {
    companion object {
        private const val PHONE = "79000000001"
        private val auth = AuthHandler().apply {
            addCompany(5, "Park", 1, "taxi")
            addUser(PHONE, 5)
            addMenuItem(5, "Главная", "home", true, true)
            addMenuItem(5, "Ещё", "addition", true, false)
        }
        private val main = MainHandler(MoneyHandler()).apply {
            addCompany(5, "Park", "taxi").additionalMenu["Пригласи друга"] = "jump://referral_program"
            addEmployee(PHONE, 5)
        }
        private val profile = ProfileHandler()
        private val server = AppServer().register(CoreHandler()).register(auth).register(main).register(profile)

        @BeforeClass @JvmStatic
        fun up() {
            AndroidKeyStoreStandIn.install()
            server.start()
        }

        @AfterClass @JvmStatic
        fun down() = server.close()
    }

    /** Signed in, the program opened from the More page and [line]'s invitees shown, [first] among them; gives the tab's screen. */
    private fun openInvitees(activity: MainActivity, line: String, first: String): () -> Fragment? {
        fun main() = activity.screen() as? MainFragment
        idleUntil { main()?.view != null && main()!!.bottomNavBinding.bottomNavigation.menu.size() == 2 }
        val host = main()!!.childFragmentManager.findFragmentById(R.id.fragment_main__nav_host_container) as NavHostFragment
        fun tab(): Fragment? = host.childFragmentManager.primaryNavigationFragment
        main()!!.bottomNavBinding.bottomNavigation.findViewById<View>(R.id.nav_more).performClick()
        fun more() = tab()?.view?.findViewById<RecyclerView>(R.id.rv_more)
        idleUntil { texts(more()).contains("Пригласи друга") }
        more()!!.rowShowing("Пригласи друга").performClick()
        // The row's link (jump://referral_program) opens the program in the tab; its entry screen loads
        // its settings, and two active lines lead on at once to the bonus lines.
        idleUntil { tab()?.javaClass?.simpleName == "ReferralsLinesFragment" && tab()?.view != null }
        assertEquals(R.id.referralsLinesFragment, host.navController.currentDestination?.id)
        // The bonus lines: a row a line, with its bonus; a tap opens the invitees of that line.
        fun lines() = tab()?.view?.findViewById<RecyclerView>(R.id.rv_referrals_lines)
        idleUntil { texts(lines()).containsAll(listOf("Линия 1", "Линия 2")) }
        lines()!!.rowShowing(line).performClick()
        idleUntil { tab()?.javaClass?.simpleName == "ReferralsFragment" && texts(tab()?.view).contains(first) }
        return ::tab
    }

    @Test
    fun theProgramsBonusLinesOpenALinesInviteesAndTheirStatusFilter() {
        val activity = signInThroughScreens(auth, PHONE)
        // The line's invitees: their count beside the filter, the first of them.
        val tab = openInvitees(activity, "Линия 1", "Анна К.")
        fun invitees() = tab()?.view?.findViewById<RecyclerView>(R.id.rv_referrals)
        fun filterRow() = invitees()!!.rowShowing(activity.getString(R.string.referrals_invitees_filter))
        assertEquals(listOf("Приглашённые", "4", "Фильтр"), texts(filterRow()))
        // The filter: invitees in progress only.
        filterRow().findViewById<View>(R.id.btn_referrals_invitees_filter).performClick()
        idleUntil { tab()?.javaClass?.simpleName == "ReferralsInviteeFilterFragment" && tab()?.view != null }
        assertEquals(listOf("Фильтр"), shownTexts(tab()!!.requireView().findViewById<View>(R.id.toolbar_invitee_filter)))
        tab()!!.requireView().findViewById<View>(R.id.rb_invitee_status_in_progress).performClick()
        tab()!!.requireView().findViewById<View>(R.id.btn_invitee_filter_apply).performClick()
        idleUntil { tab()?.javaClass?.simpleName == "ReferralsFragment" && texts(invitees()).contains("Олег М.") }
        assertEquals(listOf("Приглашённые", "2", "Фильтр"), texts(filterRow()))
        assertFalse(texts(invitees()).contains("Анна К."))
    }

    @Test
    fun aPullOnTheInviteesLoadsThemAgainFromTheFirstPage() {
        val activity = signInThroughScreens(auth, PHONE)
        val tab = openInvitees(activity, "Линия 2", "Елена В.")
        fun invitees() = tab()?.view?.findViewById<RecyclerView>(R.id.rv_referrals)
        // someone joins the line meanwhile; the user's pull lists the line anew, from its first page
        profile.invitees.add(arrayOf(2, "Ирина Д.", "in_progress"))
        val refresh = tab()!!.requireView().findViewById<SwipeRefreshLayout>(R.id.sr_referrals)
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idleUntil { texts(invitees()).contains("2") }
        invitees()!!.scrollToPosition(invitees()!!.adapter!!.itemCount - 1)
        idleUntil { texts(invitees()).contains("Ирина Д.") }
        assertTrue(texts(invitees()).contains("Ирина Д."))
    }

    @Test
    fun theProgramsTermsHeaderIsLaidOutAgainAtAnotherLevel() {
        val activity = signInThroughScreens(auth, PHONE)
        val tab = openInvitees(activity, "Линия 1", "Анна К.")
        tab()!!.requireView().findViewById<RecyclerView>(R.id.rv_referrals).rowShowing(activity.getString(R.string.referrals_terms_title)).performClick()
        fun header() = (tab()?.parentFragmentManager?.fragments?.lastOrNull() as? DialogFragment)?.dialog?.findViewById<HeaderTextView>(R.id.headerTv)
        idleUntil { (header()?.height ?: 0) > 0 && !header()!!.isLayoutRequested }
        // the header row is laid out at its level (3); bound again at level 1, its larger text is to be laid out anew
        header()!!.setHeaderLevel(SessionStore.HEADER_SIZES[0])
        assertTrue(header()!!.isLayoutRequested)
    }
}
