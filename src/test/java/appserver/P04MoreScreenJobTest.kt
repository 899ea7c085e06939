package appserver

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.main.MainViewModel
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.selvotec.MainActivity
import ru.selvotec.features.main.presentation.MainFragment
import taxi.caspiy.R

/**
 * B3 and B7 from the app's start, signed in through the screens: the More tab's rows open the
 * requisites and the legal forms; a legal form picked there is saved and answers the More page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class P04MoreScreenJobTest {
    companion object {
        private const val PHONE = "79000000038"
        private const val OTHER = "79000000041"
        private val profile = P10ProfileHandler()
        private val user = WorkUser(PHONE, "Ещё" to "addition", others = listOf(OTHER)).apply { home.profile = profile }
        private val main = user.home
        private val auth = user.auth
        private val server = AppServer().register(P01CoreHandler()).register(auth).register(main).register(profile)
            .register(P05MoneyHandler())

        @BeforeClass @JvmStatic
        fun up() {
            AndroidKeyStoreStandIn.install()
            profile.tax = java.util.function.Function { main.tax(it) }
            server.start()
        }

        @AfterClass @JvmStatic
        fun down() = server.close()
    }

    private fun screen(activity: MainActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    private fun row(list: RecyclerView?, text: String): View? = list?.let { l -> (0 until l.childCount).map(l::getChildAt).firstOrNull { texts(it).contains(text) } }

    /** B3: More's requisites row opens the requisites (the nested requisites graph). */
    @Test
    fun moreOpensTheRequisites() {
        val (activity, tabs) = more(PHONE)
        row(list(tabs), "Реквизиты")!!.performClick()
        idleUntil { tabs.navController.currentDestination?.id == R.id.requisitesFragment && tabs.childFragmentManager.primaryNavigationFragment?.view != null }
        assertEquals(R.id.requisitesFragment, tabs.navController.currentDestination?.id)
        assertEquals(R.id.mainFragment, activity.getNavController()!!.currentDestination?.id)
    }

    /**
     * B7: the legal status row opens the legal forms; "Самозанятый" picked there is saved and
     * handed to the More page under its request key; the row then opens the self-employment confirmation.
     */
    @Test
    fun theLegalStatusLeadsToTheSelfEmploymentConfirmation() {
        val (activity, tabs) = more(OTHER)
        row(list(tabs), "Самозанятый")!!.performClick()
        fun shown() = tabs.childFragmentManager.primaryNavigationFragment?.view
        idleUntil { tabs.navController.currentDestination?.id == R.id.legalFormsFragment && row(recyclerOf(shown()), "Самозанятый") != null }
        row(recyclerOf(shown()), "Самозанятый")!!.performClick()
        // saved: the screen's progress shows while the form is saved and the profile read again
        fun progress() = shown()?.findViewById<View>(R.id.fl_legal_forms_progress)?.isShown
        var saving = false
        idleUntil { if (progress() == true) saving = true; saving && progress() == false }
        assertEquals(2L, profile.legalFormId)
        // the change is handed to the More page under its key (it stood with no arguments before)
        assertEquals(R.id.mainFragment, activity.getNavController()!!.currentDestination?.id)
        assertFalse(activity.isFinishing)

        // back on the More page, which has read the profile again: the self-employed status, not
        // yet confirmed, is what the legal status row now opens; its check finds no such taxpayer
        activity.onBackPressedDispatcher.onBackPressed()
        fun more() = shown()?.takeIf { tabs.navController.currentDestination?.id == R.id.nav_more }
        idleUntil { more() != null && ViewModelProvider(tabs.childFragmentManager.primaryNavigationFragment!!)[MainViewModel::class.java].profile?.tax?.hasWarning == true }
        row(list(tabs), "Самозанятый")!!.performClick()
        idleUntil { tabs.navController.currentDestination?.id == R.id.talbeNexFragment && shown()?.findViewById<TextView>(R.id.tvTitle)?.text?.toString() == "Статус не подтверждён" }
        assertEquals(R.id.talbeNexFragment, tabs.navController.currentDestination?.id)
        assertEquals("Статус не подтверждён", shown()!!.findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    /** Signs [phone] in and opens the More tab, its legal status row shown. */
    private fun more(phone: String): Pair<MainActivity, NavHostFragment> {
        val activity = signInByScreens(auth, phone)
        val tabs = tabsHost(activity)!!
        (screen(activity) as MainFragment).bottomNavBinding.bottomNavigation.selectedItemId = R.id.nav_more
        idleUntil { row(list(tabs), "Реквизиты") != null && row(list(tabs), "Самозанятый") != null }
        return activity to tabs
    }

    private fun list(tabs: NavHostFragment) = tabs.childFragmentManager.primaryNavigationFragment?.view?.findViewById<RecyclerView>(R.id.rv_more)

    private fun recyclerOf(view: View?): RecyclerView? = view as? RecyclerView
        ?: (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { recyclerOf(g.getChildAt(it)) } }
}
