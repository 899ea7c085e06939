package app.orderdetails

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.ordermapping.ApplicationsEvent
import app.ordermapping.ContractorSettingsMapper
import app.ordermapping.CoordinatesMapper
import app.ordermapping.CoordinatesMappers
import app.ordermapping.OrderMapper
import app.ordermapping.StatusMappers
import app.ordermapping.ValueMappers
import app.orders.api.ContractorOrdersApi
import app.orders.remote.BidPhotoUpload
import app.orders.remote.OrderLoad
import app.orders.remote.OrdersRepository
import appserver.AppApis
import appserver.OrdersHandler
import appserver.ResumedOwner
import appserver.idleUntil
import appserver.LocationStandIn
import android.location.Location
import app.location2.LocationAvailable
import app.location2.LocationRequest2
import kotlinx.coroutines.flow.emptyFlow
import auth.presentation.ReplenishmentMappingKt
import circuit.breaker.CacheHolder
import clock.Clock
import com.google.android.material.button.MaterialButton
import handlers.FileResultHandler
import java.io.File
import java.time.Duration
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.runBlocking
import mappers.ActsInfoMapper
import orders.OrdersHostActivity
import orders.OrdersMapPlace
import orders.OrdersTestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.viewmodel.observe
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.selvotec.core_utils.StringResource
import ru.selvotec.feature_location_api.provider.LocationProvider
import taxi.caspiy.R

/** The order details over the orders map (OrderDetailsHostFragment), against the orders stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = OrdersTestApp::class, shadows = [LocationStandIn::class], instrumentedPackages = ["app.di.AppComponent"])
class OrderDetailsScreenTest {
    private val orders = OrdersHandler(LocalDate.now(ZoneOffset.UTC).minusDays(2))
    private val net = AppApis(orders)
    private val repository = OrdersRepository(
        ApplicationProvider.getApplicationContext(),
        net.api<ContractorOrdersApi>(),
        OrderMapper(ValueMappers(CoordinatesMapper()), FileResultHandler(ActsInfoMapper(0)), StatusMappers(ApplicationsEvent())),
        ContractorSettingsMapper(ReplenishmentMappingKt(), FileResultHandler(CoordinatesMappers(CoordinatesMapper()))),
        ActsInfoMapper(0),
    )

    @After
    fun stop() {
        net.close()
        LocationStandIn.device = LocationProvider.Unavailable
    }

    private fun load(id: String) = runBlocking { OrderLoad(repository, id)() }

    /** The contractor's bid on order 2, chosen by the customer and accepted: the work is on. */
    private fun workOnOrder2(): String {
        runBlocking { repository.acceptBid("2") }
        val bid = load("2").bid!!.id
        orders.assign(bid)
        runBlocking { repository.cancelBid(bid) }
        return bid
    }

    /**
     * An order opened over the map, as the map opens it, shows in the sheet; with the work on and
     * its confirmation time come, the sheet's button confirms the fulfillment where the device is (at
     * the order's address), and then its dialog opens the bid's work time-sheet in the map's navigation.
     */
    @Test
    fun theSheetShowsTheOrderAndItsConfirmButtonOpensTheTimeSheet() {
        val bid = workOnOrder2()
        com.google.firebase.FirebaseApp.initializeApp(ApplicationProvider.getApplicationContext()) // the app's HTTP client reports to Crashlytics
        LocationStandIn.device = object : LocationProvider.Provider {
            override suspend fun getCurrentLocation(request: LocationRequest2) =
                Location("gps").apply { latitude = 55.7495; longitude = 37.5913 }
            override suspend fun checkLocationSettings(request: LocationRequest2) = LocationAvailable.INSTANCE
            override fun locationUpdates(request: LocationRequest2) = emptyFlow<Location>()
        }
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = Robolectric.buildActivity(OrdersHostActivity::class.java).setup().get()
        activity.start(R.id.nav_orders, standIn = OrdersMapPlace::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        val details = OrderDetailsHostFragment().apply { arguments = bundleOf("order" to load("2")) }
        activity.supportFragmentManager.beginTransaction().add(R.id.nav_host_fragment, details, "ORDER_DETAILS_FRAGMENT_TAG").commit()
        idleUntil { details.presenter != null }
        val sheet = details.binding.contentBinding
        val confirm = details.presenter!!.footerBinding.second as MaterialButton
        idleUntil { sheet.profession.text.isNotEmpty() && confirm.isEnabled }
        assertEquals(load("2").profession, sheet.profession.text.toString())
        assertEquals(activity.getString(R.string.user_orders_status_confirm_fulfillment), confirm.text.toString())

        confirm.performClick()
        idleUntil { ShadowDialog.getLatestDialog() != null }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // the dialog's button answers through the main looper; the time-sheet screen (its camera) is not started here
        repeat(100) { if (activity.navController.currentDestination?.id != R.id.workTimeSheetVerificationFragment) shadowOf(Looper.getMainLooper()).runOneTask() }
        assertEquals(R.id.workTimeSheetVerificationFragment, activity.navController.currentDestination!!.id)
        assertEquals(bid, activity.navController.currentBackStackEntry!!.arguments!!.getString("bidId"))
    }

    /**
     * The expiry timer that the opened order starts (LaunchOrderDetailsJobContinuation): once the
     * time to the order's end and then to its confirmation time have passed, the order is fetched
     * again, and the details show what the work came to meanwhile. The timer measures both from
     * ZonedDateTime.now(), the wall clock, which stands still while the looper's clock is idled on.
     */
    @Test
    fun theOrdersTimerFetchesItAgainAtItsConfirmationTime() {
        // order 4 starts 12 hours from now, whatever the hour: its fulfillment can be confirmed an hour after
        // its start, so the timer fetches it again after (12 + 8) + (12 + 1) = 33 idled hours
        orders.orders["4"] = OrdersHandler.Order("4", "courier", "Москва", "Арбат", 55.7495, 37.5913, OffsetDateTime.now(ZoneOffset.UTC).plusHours(12), "1800.00")
        runBlocking { repository.acceptBid("4") }
        val bid = load("4").bid!!.id
        orders.assign(bid)
        runBlocking { repository.cancelBid(bid) }
        runBlocking { repository.updateCoordinates(bid, 55.7495, 37.5913) }
        val details = OrderDetailsViewModel(CacheHolder(repository), LocationProvider.Unavailable, Clock())
        val states = mutableListOf<OrderDetailsState>()
        details.observe(ResumedOwner(), state = { states += it }, sideEffect = { })
        details.startOrderSync(load("4"), true)
        fun button() = (states.lastOrNull()?.footerState?.positiveButtonState?.text as? StringResource.IntResource)?.resource
        // the opened order is fetched again; the work being on, its timer starts (OrderStatusHandler)
        idleUntil { button() != null && details.lastResult != null }
        assertEquals(R.string.user_orders_status_confirm_fulfillment, button())
        // the contractor reports the work done; the details still show the work on
        runBlocking { BidPhotoUpload(null, repository, bid)() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(8))
        assertEquals(R.string.user_orders_status_confirm_fulfillment, button())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(2))
        idleUntil { button() == R.string.user_orders_status_confirmation }
        assertEquals(R.string.user_orders_status_confirmation, button())
    }
}
