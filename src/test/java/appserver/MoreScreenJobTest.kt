package appserver

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.main.MainViewModel
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.selvotec.MainActivity
import ru.selvotec.features.main.presentation.MainFragment
import taxi.caspiy.R

/**
 * From the app's start, signed in through the screens: the More tab's rows open the
 * requisites and the legal forms; a legal form picked there is saved, answers the More page and closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class MoreScreenJobTest {
    companion object {
        private const val PHONE = "79000000038"
        private const val OTHER = "79000000041"
        private val profile = ProfileHandler()
        private val user = WorkUser(PHONE, "Ещё" to "addition", others = listOf(OTHER)).apply { home.profile = profile }
        private val main = user.home
        private val auth = user.auth
        private val server = AppServer().register(CoreHandler()).register(auth).register(main).register(profile)
            .register(MoneyHandler())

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

    /** More's requisites row opens the requisites (the nested requisites graph). */
    @Test
    fun moreOpensTheRequisites() {
        val (activity, tabs) = more(PHONE)
        row(list(tabs), "Реквизиты")!!.performClick()
        idleUntil { tabs.navController.currentDestination?.id == R.id.requisitesFragment && tabs.childFragmentManager.primaryNavigationFragment?.view != null }
        assertEquals(R.id.requisitesFragment, tabs.navController.currentDestination?.id)
        assertEquals(R.id.mainFragment, activity.getNavController()!!.currentDestination?.id)
    }

    /**
     * The legal status row, showing the profile's legal form, opens the legal forms; Cancel closes
     * them. "Самозанятый" picked there is saved, handed to the More page under its request key and
     * the screen closes; the row then shows it and opens the self-employment confirmation, whose
     * "change status" opens the legal forms again: "Физическое лицо" picked while self-employed is asked
     * about first, and the confirmed change is saved and closes the screen.
     */
    @Test
    fun theLegalStatusLeadsToTheSelfEmploymentConfirmation() {
        val (activity, tabs) = more(OTHER)
        val individual = profile.legalForms.getValue(1L)
        val selfEmployed = profile.legalForms.getValue(2L)
        fun shown() = tabs.childFragmentManager.primaryNavigationFragment?.view
        fun forms() = recyclerOf(shown())?.takeIf { tabs.navController.currentDestination?.id == R.id.legalFormsFragment }
        fun backOnMore(form: String) = tabs.navController.currentDestination?.id == R.id.nav_more && row(list(tabs), form) != null
        row(list(tabs), individual)!!.performClick()
        idleUntil { row(forms(), selfEmployed) != null }
        row(forms(), activity.getString(R.string.legal_forms_cancel))!!.performClick()
        idleUntil { backOnMore(individual) }
        assertEquals(R.id.nav_more, tabs.navController.currentDestination?.id)
        assertEquals(1L, profile.legalFormOf(OTHER))

        row(list(tabs), individual)!!.performClick()
        idleUntil { row(forms(), selfEmployed) != null }
        row(forms(), selfEmployed)!!.performClick()
        // saved, and the More page, which reads the profile again, shows it: the self-employed status,
        // not yet confirmed, is what the legal status row now opens; its check finds no such taxpayer
        idleUntil { backOnMore(selfEmployed) && ViewModelProvider(tabs.childFragmentManager.primaryNavigationFragment!!)[MainViewModel::class.java].profile?.tax?.hasWarning == true }
        assertEquals(2L, profile.legalFormOf(OTHER))
        assertEquals(R.id.mainFragment, activity.getNavController()!!.currentDestination?.id)
        row(list(tabs), selfEmployed)!!.performClick()
        idleUntil { tabs.navController.currentDestination?.id == R.id.talbeNexFragment && shown()?.findViewById<TextView>(R.id.tvTitle)?.text?.toString() == "Статус не подтверждён" }
        assertEquals("Статус не подтверждён", shown()!!.findViewById<TextView>(R.id.tvTitle).text.toString())

        shown()!!.findViewById<View>(R.id.btnChangeStatus).performClick()
        idleUntil { row(forms(), individual) != null }
        row(forms(), individual)!!.performClick()
        fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } as AlertDialog?
        idleUntil { dialog() != null }
        assertEquals(2L, profile.legalFormOf(OTHER))
        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { backOnMore(individual) }
        assertEquals(1L, profile.legalFormOf(OTHER))
        assertEquals(R.id.nav_more, tabs.navController.currentDestination?.id)
    }

    /** Signs [phone] in and opens the More tab, its legal status row shown. */
    private fun more(phone: String): Pair<MainActivity, NavHostFragment> {
        val activity = signInByScreens(auth, phone)
        val tabs = tabsHost(activity)!!
        (screen(activity) as MainFragment).bottomNavBinding.bottomNavigation.selectedItemId = R.id.nav_more
        idleUntil { row(list(tabs), "Реквизиты") != null && row(list(tabs), profile.legalForms.getValue(profile.legalFormOf(phone))) != null }
        return activity to tabs
    }

    private fun list(tabs: NavHostFragment) = tabs.childFragmentManager.primaryNavigationFragment?.view?.findViewById<RecyclerView>(R.id.rv_more)

    private fun recyclerOf(view: View?): RecyclerView? = view as? RecyclerView
        ?: (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { recyclerOf(g.getChildAt(it)) } }
}
