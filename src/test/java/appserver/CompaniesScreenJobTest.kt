package appserver

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import auth.prefs.AuthPrefs
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.selvotec.MainActivity
import ru.selvotec.feature_companies_impl.companies.presentation.CompaniesFragment
import taxi.caspiy.R

/** A5 in the app's activity, signed in, against the stand-in: the company chooser as the main screen's pages open it. */
@RunWith(RobolectricTestRunner::class)
class CompaniesScreenJobTest {
    companion object {
        private const val PHONE = "79000000001"
        private val auth = P03AuthHandler().apply {
            addCompany(6, "Courier", 2, "work")
            addCompany(7, "Depot", 2, "work")
            addUser(PHONE, 6, 7)
            addMenuItem(6, "Главная", "home", true, true)
            addMenuItem(7, "Главная", "home", true, true)
        }
        private val server = AppServer().register(P01CoreHandler()).register(auth).register(P10ProfileHandler())

        @BeforeClass @JvmStatic
        fun up() {
            AndroidKeyStoreStandIn.install()
            server.start()
            server.tokens["token-1"] = PHONE
        }

        @AfterClass @JvmStatic
        fun down() = server.close()
    }

    /** Opened without a request key (as the home, statements and vacations pages open it), a tapped company closes the chooser. */
    @Test
    fun a5_aCompanyTappedInTheChooserClosesIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.getNavController()!!
        idleUntil { nav.currentDestination?.id == R.id.authFragment }
        AuthPrefs(ApplicationProvider.getApplicationContext()).setToken("token-1")
        activity.runOnUiThread { nav.navigate(R.id.mainFragment); nav.navigate(R.id.companiesFragment) }
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        fun rows() = (host.childFragmentManager.primaryNavigationFragment as? CompaniesFragment)?.view?.findViewById<RecyclerView>(R.id.recyclerView)
        fun row(text: String) = rows()?.let { list -> (0 until list.childCount).map(list::getChildAt) }
            ?.firstOrNull { child -> ArrayList<View>().also { child.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }
        idleUntil { row("Depot") != null }
        row("Depot")!!.performClick()
        idleUntil { nav.currentDestination?.id == R.id.mainFragment }
        assertEquals(R.id.mainFragment, nav.currentDestination?.id)
    }
}
