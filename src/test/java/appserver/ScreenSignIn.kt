package appserver

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import ru.selvotec.MainActivity
import ru.selvotec.features.main.presentation.MainFragment
import taxi.caspiy.R

/**
 * Signs [phone] (digits, with the country code) in as a new user does, on the sign-in screens of
 * [activity]: the phone typed and continue, the code [auth] sent by SMS, a new PIN twice; returns
 * when the main screen is open.
 */
fun signInOnScreens(activity: MainActivity, auth: AuthHandler, phone: String, pin: String = "1357") {
    val nav = activity.getNavController()!!
    idleUntil { nav.currentDestination?.id == R.id.authFragment && activity.screen()?.view != null }
    activity.enterNewPin(auth, phone, pin)
    idleUntil { nav.currentDestination?.id == R.id.mainFragment }
}

/** The stand-in's taxi park 5 with [phone] as its driver: its sign-in ([auth]) and its home ([home], the balances of [money]). */
class TaxiDriver(val phone: String, money: MoneyHandler) {
    val auth = AuthHandler().apply {
        addCompany(5, "Park", 1, "taxi")
        addUser(phone, 5)
        addMenuItem(5, "Главная", "home", true, true)
    }
    val home = MainHandler(money).apply {
        addCompany(5, "Park", "taxi")
        addEmployee(phone, 5)
    }
}

/**
 * The stand-in's work company 6 'Courier' with [phone] (and [others]) as its employee: its sign-in ([auth]) with the
 * home tab and then the tabs of [menu] (title to type), and its home ([home], the balances of [money]; its [company]).
 */
class WorkUser(val phone: String, vararg menu: Pair<String, String>, money: MoneyHandler = MoneyHandler(), others: List<String> = listOf()) {
    private val phones = listOf(phone) + others
    val auth = AuthHandler().apply {
        addCompany(6, "Courier", 2, "work")
        phones.forEach { addUser(it, 6) }
        addMenuItem(6, "Главная", "home", true, true)
        menu.forEach { (title, type) -> addMenuItem(6, title, type, true, false) }
    }
    val home = MainHandler(money).apply { phones.forEach { addEmployee(it, 6) } }
    val company = home.addCompany(6, "Courier", "work")
}

/** The tabs' nav host under the main screen of [activity], once it stands. */
fun tabs(activity: MainActivity): NavHostFragment {
    idleUntil { tabsHost(activity) != null }
    return tabsHost(activity)!!
}

/** The row of the list [list] on the tabs' open screen that shows [title], or null. */
fun row(tabs: NavHostFragment, list: Int, title: String): View? =
    tabs.childFragmentManager.primaryNavigationFragment?.view?.findViewById<RecyclerView>(list)
        ?.let { l -> (0 until l.childCount).map(l::getChildAt).firstOrNull { texts(it).contains(title) } }

/** Signs [driver] in on the screens and taps the balance [title] on the taxi home: its details open on the tabs. */
fun openBalance(activity: MainActivity, driver: TaxiDriver, title: String): NavHostFragment {
    signInOnScreens(activity, driver.auth, driver.phone)
    val tabs = tabs(activity)
    idleUntil { row(tabs, R.id.rv_home, title) != null }
    row(tabs, R.id.rv_home, title)!!.performClick()
    idleUntil { tabs.navController.currentDestination?.id == R.id.balanceDetailsFragment && row(tabs, R.id.rv_balance_details, title) != null }
    return tabs
}

/** Starts MainActivity and signs [phone] in on its screens ([signInOnScreens]); returns it once the tabs' screen is shown. */
fun signInByScreens(auth: AuthHandler, phone: String): MainActivity {
    val activity = org.robolectric.Robolectric.buildActivity(MainActivity::class.java).setup().get()
    signInOnScreens(activity, auth, phone)
    idleUntil { tabsHost(activity)?.childFragmentManager?.primaryNavigationFragment?.view != null }
    return activity
}

/** The main screen's own nav host (the tabs' screens), once the main screen stands. */
fun tabsHost(activity: MainActivity): NavHostFragment? =
    ((activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment as? MainFragment)
        ?.childFragmentManager?.findFragmentById(R.id.fragment_main__nav_host_container) as? NavHostFragment
