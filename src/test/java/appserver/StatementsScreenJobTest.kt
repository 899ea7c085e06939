package appserver

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.selvotec.MainActivity
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import statements.items.StatementDateRangePickerItem
import taxi.caspiy.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * The statements screens in the app's activity against the stand-in, from the statements
 * tab of the user signed in on the screens: the list's header counts the statement waiting for the
 * user's approval (again after a pull to refresh, whose spinner stops); its new statement button opens the
 * templates, where the vacation group shows the user's vacation days with the agent (again after a
 * pull to refresh, whose spinner stops, each template once); a template
 * opens the statement form with its fields. The approvals list opens the statement waiting for
 * the user's approval. The vacations list shows the user's vacations.
 */
@RunWith(RobolectricTestRunner::class)
class StatementsScreenJobTest {
    companion object {
        private const val PHONE = "79000000008"
        private val user = WorkUser(PHONE, "Заявления" to "statements")
        private val server = AppServer().register(CoreHandler()).register(user.auth).register(user.home)
            .register(StatementsHandler()).register(ProfileHandler())

        // before the app is created: its start opens the encrypted preferences and reads the server's setting
        @BeforeClass @JvmStatic
        fun up() {
            AndroidKeyStoreStandIn.install()
            server.start()
        }

        @AfterClass @JvmStatic
        fun down() = server.close()
    }

    /** The statements tab, tapped on the main screen of the user signed in on the screens; its nav host. */
    private fun statementsTab(): NavHostFragment {
        val activity = signInByScreens(user.auth, PHONE)
        activity.findViewById<View>(R.id.nav_statements).performClick()
        return tabs(activity)
    }

    @Test
    fun aPullOnTheStatementsTabLoadsTheListAgainAndStopsTheSpinner() {
        val tabs = statementsTab()
        fun view() = tabs.childFragmentManager.primaryNavigationFragment?.view
        fun toApprove() = view()?.findViewById<ViewGroup>(R.id.bg_statements_user_agreements_counter)
        idleUntil { toApprove()?.visibility == View.VISIBLE }
        val refresh = view()!!.findViewById<SwipeRefreshLayout>(R.id.srl_statements)
        refresh.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idleUntil { !refresh.isRefreshing }
        assertEquals(false, refresh.isRefreshing)
        assertEquals("1", (toApprove()!!.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun theListOpensTheTemplatesWithTheVacationDaysAndATemplatesForm() {
        val tabs = statementsTab()
        val nav = tabs.navController
        fun view() = tabs.childFragmentManager.primaryNavigationFragment?.view
        fun toApprove() = view()?.findViewById<ViewGroup>(R.id.bg_statements_user_agreements_counter)
        idleUntil { toApprove()?.visibility == View.VISIBLE }
        assertEquals("1", (toApprove()!!.getChildAt(0) as TextView).text.toString())
        assertEquals(View.GONE, view()!!.findViewById<View>(R.id.tv_statements_need_signing_counter).visibility)

        view()!!.findViewById<View>(R.id.btn_statements_create_statement).performClick()
        fun days() = view()?.findViewById<TextView>(R.id.tv_template_vacation_days)
        fun row(text: String): View? {
            val list = view()?.findViewById<RecyclerView>(R.id.recyclerView) ?: return null
            return (0 until list.childCount).map(list::getChildAt).firstOrNull { child ->
                ArrayList<View>().also { child.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
            }
        }
        idleUntil { days() != null && row("Оплачиваемый отпуск") != null }
        assertEquals(R.id.statementTemplatesFragment, nav.currentDestination?.id)
        assertEquals("28 дней отпуска", days()!!.text.toString())

        // The user's pull: the templates load again from their first page and the spinner stops.
        val refresh = view()!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        refresh.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idleUntil { !refresh.isRefreshing && days() != null && row("Оплачиваемый отпуск") != null }

        row("Оплачиваемый отпуск")!!.performClick()
        fun form() = (view()?.findViewById<RecyclerView>(R.id.rv_create_statement)?.adapter as? AsyncListDifferDelegationAdapter<*>)?.items
        idleUntil { form()?.any { it is StatementDateRangePickerItem } == true }
        assertEquals(R.id.createStatementFragment, nav.currentDestination?.id)
        assertEquals(true, form()?.any { it is StatementDateRangePickerItem })

        // Back on the templates, scrolled to the end: the page that the pull loaded again took the old one's place,
        // each template is one row
        tabs.requireActivity().onBackPressedDispatcher.onBackPressed()
        idleUntil { nav.currentDestination?.id == R.id.statementTemplatesFragment && row("Оплачиваемый отпуск") != null }
        val list = view()!!.findViewById<RecyclerView>(R.id.recyclerView)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        idleUntil { row("Справки") != null }
        assertEquals(1, (0 until list.childCount).count { texts(list.getChildAt(it)).contains("Справка с места работы") })
    }

    @Test
    fun theVacationsListShowsTheUsersVacationsWithTheirStatus() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.getNavController()!!.navigate(R.id.vacationsFragment)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        fun rows() = texts(host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<RecyclerView>(R.id.rv_vacations))
        idleUntil { rows().count { it == "Ежегодный оплачиваемый отпуск" } == 2 }
        // the stand-in's vacations: one 30 days ahead, 14 days long, and a past one that was confirmed
        val start = LocalDate.now().plusDays(30)
        val format = DateTimeFormatter.ofPattern("dd.MM.yyyy")
        assertTrue(rows().toString(), rows().containsAll(listOf("Запланирован", "Подтверждён",
            start.format(format) + " – " + start.plusDays(13).format(format))))
    }

    @Test
    fun theApprovalsListOpensTheStatementWaitingForTheUsersApproval() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.getNavController()!!
        nav.navigate(R.id.statementsFragment)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        fun view() = host.childFragmentManager.primaryNavigationFragment?.view
        idleUntil { view()?.findViewById<View>(R.id.cl_statements_user_agreements) != null }
        view()!!.findViewById<View>(R.id.cl_statements_user_agreements).performClick()
        fun rows() = view()?.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { nav.currentDestination?.id == R.id.approvedStatementsFragment }
        // the waiting title with its count, then the colleague's statement
        idleUntil { (rows()?.childCount ?: 0) >= 2 }
        assertTrue(texts(rows()!!.getChildAt(0)).contains("1"))
        rows()!!.getChildAt(1).performClick()
        fun title() = view()?.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)?.title?.toString()
        idleUntil { nav.currentDestination?.id == R.id.statementDetailsFragment && title() == "Справка с места работы" &&
            view()?.findViewById<View>(R.id.btn_statement_details_ok)?.visibility == View.VISIBLE }
        assertEquals(R.id.statementDetailsFragment, nav.currentDestination?.id)
        assertEquals("Справка с места работы", title())
        assertEquals(View.VISIBLE, view()!!.findViewById<View>(R.id.btn_statement_details_ok).visibility)
    }
}
