package orders

import androidx.navigation.fragment.NavHostFragment
import app.actions.OrdersMapState
import appserver.AppApis
import com.google.firebase.FirebaseApp
import appserver.OrdersHandler
import appserver.ResumedOwner
import appserver.idleUntil
import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.viewmodel.observe
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.selvotec.feature_orders_api.domain.model.OrderModel
import ru.selvotec.feature_orders_impl.orders.presentation.map.OrdersMapFragment
import taxi.caspiy.R

/** The orders map screen in the app's graph, against the orders stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = OrdersTestApp::class)
class OrdersMapScreenTest {
    private val net = AppApis(OrdersHandler(LocalDate.now(ZoneOffset.UTC)))

    @After
    fun stop() = net.close()

    /** Starts the orders map screen in the app's graph: its host, and the screen once it is shown. */
    private fun openMap(): Pair<OrdersHostActivity, () -> OrdersMapFragment?> {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication()) // the app's HTTP client reports to Crashlytics
        val activity = Robolectric.buildActivity(OrdersHostActivity::class.java).setup().get()
        activity.start(R.id.ordersMapFragment)
        return activity to {
            activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
                .childFragmentManager.fragments.filterIsInstance<OrdersMapFragment>().firstOrNull()
        }
    }

    /**
     * The map's category tabs (OrdersMapObserver 3) are built from its model's categories; picking
     * the other category's tab shows that category's orders (no work settings: none suitable).
     */
    @Test
    fun theCategoryTabsShowEachCategorysOrders() {
        val (activity, screen) = openMap()
        idleUntil { screen()?.view != null && screen()!!.binding.tlOrdersMap.tabCount == 2 }
        val map = screen()!!
        val tabs = map.binding.tlOrdersMap
        assertEquals(listOf(R.string.orders_common_category_suitable, R.string.orders_common_category_other).map(activity::getString),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val states = mutableListOf<OrdersMapState>()
        map.viewModel.observe(ResumedOwner(), state = { states += it })
        fun ids() = states.lastOrNull()?.takeIf { !it.isLoading }?.orders?.map { (it as OrderModel).id }
        idleUntil { ids() != null }
        assertEquals(emptyList<String>(), ids())
        tabs.selectTab(tabs.getTabAt(1))
        idleUntil { ids().orEmpty().isNotEmpty() }
        assertEquals(listOf("1", "2", "3", "4"), ids())
    }

    /** A zoom button tapped before the map is ready does nothing (the map comes later, or never without the map service). */
    @Test
    fun aZoomButtonTappedBeforeTheMapIsReadyDoesNothing() {
        val (_, screen) = openMap()
        idleUntil { screen()?.view != null }
        val map = screen()!!
        assertEquals(null, map.map)
        map.binding.multilayoutFabZoom.fabOrdersMapZoomIn.performClick()
        map.binding.multilayoutFabZoom.fabOrdersMapZoomOut.performClick()
        assertEquals(null, map.map)
    }
}
