package appserver

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.FragmentNavigator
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
import ru.selvotec.feature_news.presentation.details.NewsDetailsFragment
import ru.selvotec.features.main.presentation.MainFragment
import module.load.NewsDetailsState
import org.orbitmvi.orbit.viewmodel.observe
import taxi.caspiy.R

/**
 * The news and More screens in the app's own activity and nav graph, signed in on the sign-in screens, against the
 * app-server stand-in: news list and item, the More page and the screens its rows open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp") // the More page's rows all laid out
class NewsAndMoreScreensTest {
    companion object {
        private const val PHONE = "79000000001"
        private const val DRIVER = "79000000062"
        private val main = MainHandler(MoneyHandler()).apply {
            addCompany(6, "Courier", "work").apply {
                contacts["Dispatcher"] = "tel:+74950000000"
                additionalMenu["Rules"] = "https://docs.example/rules"
            }
            addEmployee(PHONE, 6)
            addCompany(5, "Park", "taxi") // the taxi home's menu bar holds the news entry
            addEmployee(DRIVER, 5)
            addNews("n1", "Old rates", "Old text", "2026-11-01T10:00:00+03:00")
            addNews("n2", "New rates", "New text", "2026-12-01T10:00:00+03:00")
        }
        private val auth = AuthHandler().apply {
            addCompany(6, "Courier", 2, "work")
            addUser(PHONE, 6)
            addMenuItem(6, "Ещё", "addition", true, false)
            addMenuItem(6, "Главная", "home", true, true)
            addMenuItem(6, "Акты", "acts", true, false)
            addCompany(5, "Park", 1, "taxi")
            addUser(DRIVER, 5)
            addMenuItem(5, "Главная", "home", true, true)
            addTermsOfUse("Пользовательское соглашение", "https://docs.example/terms")
        }
        private val server = AppServer().register(CoreHandler()).register(auth).register(main)
            .register(ProfileHandler())

        @BeforeClass @JvmStatic
        fun up() {
            AndroidKeyStoreStandIn.install()
            server.start()
        }

        @AfterClass @JvmStatic
        fun down() = server.close()
    }

    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }
    private val screen: Fragment?
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** Signs in on the sign-in screens, then opens [destination] as a link does, or the main screen itself. */
    private fun open(destination: Int): Fragment {
        val nav = activity.getNavController()!!
        signInOnScreens(activity, auth, PHONE)
        if (destination != R.id.mainFragment) activity.runOnUiThread { nav.navigate(destination) }
        idleUntil { nav.currentDestination?.id == destination && screen?.javaClass?.name == (nav.currentDestination as FragmentNavigator.Destination).className && screen?.view != null }
        return screen!!
    }

    /** The More tab, tapped on the signed-in main screen. */
    private fun more(): View {
        val main = open(R.id.mainFragment) as MainFragment
        idleUntil { main.bottomNavBinding.bottomNavigation.menu.findItem(R.id.nav_more) != null }
        main.bottomNavBinding.bottomNavigation.selectedItemId = R.id.nav_more
        val host = tabs(activity)
        idleUntil { host.childFragmentManager.primaryNavigationFragment?.javaClass?.simpleName == "MoreFragment" && host.childFragmentManager.primaryNavigationFragment?.view != null }
        return host.childFragmentManager.primaryNavigationFragment!!.requireView()
    }

    private fun View.texts(): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView && v.isShown && v.text.isNotEmpty()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(this)
        return out
    }

    private fun RecyclerView.rowWith(text: String): View =
        (0 until childCount).map { getChildAt(it) }.first { it.texts().contains(text) }

    /** The taxi home's news entry opens the list, newest first; an item opens its text; each toolbar's arrow leads back. */
    @Test
    fun newsListOpensAnItem() {
        signInOnScreens(activity, auth, DRIVER)
        val home = tabs(activity)
        idleUntil { home.childFragmentManager.primaryNavigationFragment?.view?.texts()?.contains("Новости") == true }
        var tapped: View? = home.childFragmentManager.primaryNavigationFragment!!.requireView().viewWithText("Новости")
        while (tapped != null && !tapped.hasOnClickListeners()) tapped = tapped.parent as? View
        tapped!!.performClick()
        // the entry's link opens the news on the tabs
        fun shown() = home.childFragmentManager.primaryNavigationFragment
        idleUntil { shown()?.javaClass?.simpleName == "NewsFragment" && shown()!!.view?.texts()?.containsAll(listOf("New rates", "Old rates")) == true }
        val list = shown()!!.requireView()
        val titles = list.texts().filter { it.endsWith("rates") }
        assertEquals(listOf("New rates", "Old rates"), titles)

        list.findViewById<RecyclerView>(R.id.rv_news).rowWith("New rates").performClick()
        idleUntil { shown() is NewsDetailsFragment }
        var content: NewsDetailsState? = null
        (shown() as NewsDetailsFragment).viewModel.observe<NewsDetailsState, Any>(ResumedOwner(), state = { content = it })
        idleUntil { content?.content == "New text" }
        assertEquals("New text", content?.content)
        assertEquals(R.id.newsDetailsFragment, home.navController.currentDestination?.id)

        shown()!!.requireView().findViewById<Toolbar>(R.id.tb_news_details).arrow().performClick()
        idleUntil { shown()?.javaClass?.simpleName == "NewsFragment" && shown()?.view != null }
        shown()!!.requireView().findViewById<Toolbar>(R.id.tb_news).arrow().performClick()
        idleUntil { home.navController.currentDestination?.id == R.id.nav_taxi_home }
        assertEquals(R.id.nav_taxi_home, home.navController.currentDestination?.id)
    }

    /** The toolbar's navigation button (the arrow), drawn only when the toolbar has an icon. */
    private fun Toolbar.arrow(): View = (0 until childCount).map(::getChildAt).single { it is ImageButton }

    private fun View.viewWithText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).viewWithText(text) }
        else -> null
    }

    /** The More page lists the company's rows; the contacts row opens the company's contacts, titled, whose arrow leads back. */
    @Test
    fun moreRowsOpenContacts() {
        val more = more()
        idleUntil { more.texts().containsAll(listOf("Rules", "Контакты")) }
        assertTrue(more.texts().toString(), more.texts().containsAll(listOf("Профиль", "Rules", "Контакты", "Поддержка")))

        more.findViewById<RecyclerView>(R.id.rv_more).rowWith("Контакты").performClick()
        idleUntil { activity.getNavController()!!.currentDestination?.id == R.id.contactsFragment && screen?.view?.texts()?.contains("Dispatcher") == true }
        assertTrue(screen!!.requireView().texts().containsAll(listOf("Courier", "Dispatcher")))
        val toolbar = screen!!.requireView().findViewById<Toolbar>(R.id.tb_contacts)
        assertEquals(listOf("Контакты"), toolbar.texts())
        toolbar.arrow().performClick()
        idleUntil { activity.getNavController()!!.currentDestination?.id == R.id.mainFragment }
        assertEquals(R.id.mainFragment, activity.getNavController()!!.currentDestination?.id)
    }

    /** The More page's last row opens the app's info screen on the tabs; its terms of use row opens in the browser. */
    @Test
    fun moreOpensAppInfo() {
        val more = more()
        val title = activity.getString(R.string.app_info_title)
        idleUntil { more.texts().contains(title) }
        more.findViewById<RecyclerView>(R.id.rv_more).rowWith(title).performClick()
        val tabs = tabs(activity)
        fun shown() = tabs.childFragmentManager.primaryNavigationFragment
        idleUntil { shown()?.javaClass?.simpleName == "AppInfoFragment" && shown()?.view?.texts()?.isNotEmpty() == true }
        assertEquals("AppInfoFragment", shown()!!.javaClass.simpleName)
        assertEquals(R.id.appInfoFragment, tabs.navController.currentDestination?.id)
        idleUntil { shown()!!.requireView().texts().contains("Пользовательское соглашение") }
        while (org.robolectric.Shadows.shadowOf(activity).nextStartedActivity != null) Unit // the main screen's own starts
        shown()!!.requireView().findViewById<RecyclerView>(R.id.rv_app_info).rowWith("Пользовательское соглашение").performClick()
        idleUntil { org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("https://docs.example/terms", org.robolectric.Shadows.shadowOf(activity).nextStartedActivity?.dataString)
    }

    /**
     * After the PIN the main screen shows the company's menu as tabs (home first, acts left
     * out), its own nav host starts on the work home, and the More tab opens the More page there.
     */
    @Test
    fun mainScreenTabsOpenTheirScreens() {
        val main = open(R.id.mainFragment) as MainFragment
        val tabs = main.bottomNavBinding.bottomNavigation
        idleUntil { tabs.menu.size() > 0 }
        assertEquals(listOf("Главная", "Ещё"), (0 until tabs.menu.size()).map { tabs.menu.getItem(it).title.toString() })
        val host = main.childFragmentManager.findFragmentById(R.id.fragment_main__nav_host_container) as NavHostFragment
        val tab: () -> Fragment? = { host.childFragmentManager.primaryNavigationFragment }
        idleUntil { tab()?.view != null }
        assertEquals(R.id.nav_home, host.navController.currentDestination?.id)
        assertEquals("ru.selvotec.feature_home.presentation.work.HomeFragment", tab()!!.javaClass.name)

        tabs.selectedItemId = R.id.nav_more
        idleUntil { tab()?.javaClass?.simpleName == "MoreFragment" && tab()?.view?.texts()?.contains("Контакты") == true }
        assertEquals(R.id.nav_more, host.navController.currentDestination?.id)
        assertTrue(tabs.menu.findItem(R.id.nav_more).isChecked)
    }
}
