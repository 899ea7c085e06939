package orders

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import appserver.AppApis
import appserver.OrdersHandler
import appserver.idleUntil
import com.google.firebase.FirebaseApp
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneOffset
import androidx.navigation.fragment.NavHostFragment
import orders2.OrdersScheduleProfessionItem
import orders2.OrdersScheduleProfessionsItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.selvotec.feature_orders_impl.orders.presentation.schedule.OrdersScheduleFragment
import taxi.caspiy.R

/** The orders list screen in the app's graph, against the orders stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = OrdersTestApp::class)
class OrdersListScreenTest {
    /**
     * Shared by both tests and closed after each one.
     */
    private val net = AppApis(OrdersHandler(LocalDate.now(ZoneOffset.UTC)))

    @After
    fun stop() = net.close()

    /**
     * The list's map button on a device without Play services (NoServicesClient: OrdersSourceJob's
     * NavigatedToSearch) opens the orders map, which tells the user that maps are not available.
     */
    @Test
    fun theMapButtonWithoutPlayServicesOpensTheMapThatSaysMapsAreNotAvailable() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication()) // the app's HTTP client reports to Crashlytics
        // setup() takes the activity through create, start and resume, so the nav host exists
        // before start is called.
        val activity = Robolectric.buildActivity(OrdersHostActivity::class.java).setup().get()
        activity.start(R.id.nav_orders)
        fun button() = activity.findViewById<View>(R.id.fab_orders_map)
        // Waits until the button is in the view tree; clicking before then would hit a null view.
        idleUntil { button() != null }
        button().performClick()
        // the snackbars shown
        val shown = HashSet<String>()
        // Walks the view tree depth-first and returns the text of every snackbar_text view it
        // finds.
        fun messages(view: View): List<String> = when {
            view.id == com.google.android.material.R.id.snackbar_text -> listOf((view as TextView).text.toString())
            view is ViewGroup -> (0 until view.childCount).flatMap { messages(view.getChildAt(it)) }
            else -> emptyList()
        }
        val unavailable = activity.getString(R.string.core_map_service_not_found)
        // task by task: the map's load failure, if any, replaces the first snackbar at once
        val looper = shadowOf(Looper.getMainLooper())
        // Gives up after about five seconds of real time; the assertion below then fails.
        val until = System.currentTimeMillis() + 5000
        while (unavailable !in shown && System.currentTimeMillis() < until) {
            // When no task is due, move the fake clock 10 ms to release delayed tasks and sleep 5
            // ms for work on other threads. Otherwise run exactly one task, so the scan below runs
            // between tasks.
            if (looper.isIdle) { looper.idleFor(Duration.ofMillis(10)); Thread.sleep(5) } else looper.runOneTask()
            shown.addAll(messages(activity.window.decorView))
        }
        // The click must have navigated to the map destination.
        assertEquals(R.id.ordersMapFragment, activity.navController.currentDestination?.id)
        // The set of texts seen is the failure message, showing what appeared instead.
        assertTrue(shown.toString(), unavailable in shown)
    }

    /**
     * The list's "My schedule" row opens the work schedule, whose rows (ScreenMapperFunction 28)
     * offer the stand-in's professions.
     */
    @Test
    fun theScheduleRowOpensTheWorkScheduleWithItsProfessions() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(OrdersHostActivity::class.java).setup().get()
        activity.start(R.id.nav_orders)
        // Returns the first view in the window whose text matches, or null while none does.
        fun shown(text: String) = ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull()
        val row = activity.getString(R.string.orders_menu_my_schedule)
        idleUntil { shown(row) != null }
        var tapped = shown(row)
        // The label itself may not be clickable, so this climbs to the first clickable ancestor,
        // the row. Reaching the root without one fails the cast.
        while (!tapped!!.isClickable) tapped = tapped.parent as View
        tapped.performClick()
        // Null until the schedule fragment is the nav host's primary fragment and has an adapter.
        fun rows() = (activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().childFragmentManager
            .primaryNavigationFragment as? OrdersScheduleFragment)?.ordersScheduleItemAdapter?.items
        // Waits for the professions row, which arrives only after the schedule has loaded.
        idleUntil { rows().orEmpty().any { it is OrdersScheduleProfessionsItem } }
        assertEquals(R.id.ordersScheduleFragment, activity.navController.currentDestination?.id)
        val professions = rows()!!.filterIsInstance<OrdersScheduleProfessionsItem>().single().professions
        assertEquals(listOf("Курьер", "Грузчик", "Повар"), professions.map { (it as OrdersScheduleProfessionItem).title })
    }
}
