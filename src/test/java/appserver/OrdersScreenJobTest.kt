package appserver

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.selvotec.MainActivity
import ru.selvotec.features.main.presentation.MainFragment
import taxi.caspiy.R
import java.time.LocalDate
import java.time.OffsetDateTime
import android.location.Location
import app.location2.LocationAvailable
import app.location2.LocationRequest2
import kotlinx.coroutines.flow.emptyFlow
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.selvotec.feature_location_api.provider.LocationProvider
import ru.selvotec.feature_orders_impl.orders.presentation.worktimesheet.WorkTimeSheetVerificationFragment

/**
 * In the app's activity against the stand-in, signed in through the sign-in screens as a new
 * user: the orders tab lists the orders; a tapped row opens the order's details.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp", shadows = [LocationStandIn::class, TestCameraShot::class, FileImageDecoderStandIn::class],
    instrumentedPackages = ["app.di.AppComponent", "androidx.camera.core.ImageCapture"])
class OrdersScreenJobTest {
    companion object {
        private const val PHONE = "79000000009"
        private val orders = OrdersHandler(LocalDate.now())
        private val auth = AuthHandler().apply {
            addCompany(7, "Gigs", 2, "work")
            addUser(PHONE, 7)
            addMenuItem(7, "Заказы", "orders", true, true)
            addMenuItem(7, "Профиль", "profile", true, false)
        }
        private val server = AppServer().register(CoreHandler()).register(auth).register(orders)
            .register(ProfileHandler())

        @BeforeClass @JvmStatic
        fun up() {
            AndroidKeyStoreStandIn.install()
            server.start()
        }

        @AfterClass @JvmStatic
        fun down() = server.close()
    }

    private lateinit var controller: org.robolectric.android.controller.ActivityController<MainActivity>
    private lateinit var activity: MainActivity

    private fun top(): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /** Phone, the SMS code, a new PIN twice: the main screen with the company's tabs. */
    private fun signIn(): MainFragment {
        controller = startOnSignIn()
        activity = controller.get().apply { enterNewPin(auth, PHONE, "2580") }
        idleUntil { (top() as? MainFragment)?.view != null && (top() as MainFragment).bottomNavBinding.bottomNavigation.menu.size() == 2 }
        return top() as MainFragment
    }

    /** The fragments shown now, nested ones and dialogs included. */
    private fun fragments(fm: FragmentManager = activity.supportFragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun <T : View> find(id: Int): T? = fragments().asReversed().firstNotNullOfOrNull { it.view?.findViewById<T>(id)?.takeIf { v -> v.isShown } }

    private fun row(list: RecyclerView?, text: String): View? = list?.let { (0 until it.childCount).map(it::getChildAt) }
        ?.firstOrNull { texts(it).contains(text) }

    private fun shown(): List<String> = fragments().filter { it.isVisible }.flatMap { shownTexts(it.view) }

    /** Whether the dialog shown last shows each of [parts]. */
    private fun shows(parts: List<String>) = dialogTexts().joinToString("|").let { shown -> parts.all { shown.contains(it) } }

    /** The texts of the dialog shown last, if it is showing. */
    private fun dialogTexts(): List<String> =
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { shownTexts(it) }.orEmpty()

    /**
     * The orders tab lists the open orders; a tapped row opens that order's details (the sheet
     * with the order's profession, place, cost and requirements, and its Bid).
     */
    @Test
    fun g1_aTappedOrderOpensItsDetails() {
        signIn()
        fun list() = find<RecyclerView>(R.id.rv_orders)
        fun profession() = find<android.widget.TextView>(R.id.tv_order_details_profession)?.text?.toString()
        fun bid() = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            ?.findViewById<android.widget.Button>(R.id.btn_order_details_positive)
        idleUntil { row(list(), "Повар") != null }
        row(list(), "Повар")!!.performClick()
        idleUntil { profession() == "Повар" && shows(listOf("Повар", "Баумана", "Казань")) }
        assertTrue(shows(listOf("Повар", "Баумана", "Казань")))
        assertEquals("Откликнуться", bid()!!.text.toString())
    }

    /** The footer button [id] of the order's sheet, if the sheet shows it. */
    private fun footer(id: Int) = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.findViewById<android.widget.Button>(id)?.takeIf { it.isShown }

    /** Opens the order of [profession] from the orders list, once its sheet shows [button]. */
    private fun openOrder(profession: String, button: String) {
        signIn()
        fun list() = find<RecyclerView>(R.id.rv_orders)
        idleUntil { row(list(), profession) != null }
        row(list(), profession)!!.performClick()
        idleUntil { footer(R.id.btn_order_details_positive)?.text?.toString() == button }
    }

    /** The texts shown in the activity's window (its snackbars included) and in the dialog shown last. */
    private fun allShown() = shownTexts(activity.window.decorView) + dialogTexts()

    /**
     * A bid on an order that needs a medical book the user lacks: the service's answer is told
     * and the Bid stays, with no bid stored.
     */
    @Test
    fun g1_aBidTheServiceRefusesTellsWhyAndKeepsTheBid() {
        openOrder("Повар", "Откликнуться")
        footer(R.id.btn_order_details_positive)!!.performClick()
        idleUntil { allShown().any { it.contains("Для этого заказа нужна медицинская книжка") } && footer(R.id.btn_order_details_positive) != null }
        // The answer reads as one message: no word of the service's stands in front of it.
        assertEquals("Для этого заказа нужна медицинская книжка", allShown().single { it.contains("медицинская книжка") }.trim())
        assertEquals("Откликнуться", footer(R.id.btn_order_details_positive)!!.text.toString())
        assertTrue(orders.bids.values.none { it.orderId == "3" })
    }

    /**
     * A bid waits for the customer; once the customer chose it, the sheet offers Appoint and
     * Reject; Appoint takes the order, which then waits for the fulfilment's confirmation.
     */
    @Test
    fun g1_aChosenBidOffersAppointAndReject() {
        openOrder("Грузчик", "Откликнуться")
        footer(R.id.btn_order_details_positive)!!.performClick()
        idleUntil { footer(R.id.btn_order_details_positive)?.text?.toString() == "Ждёт подтверждения отклика" }
        val bid = orders.bids.values.single { it.orderId == "2" }
        orders.assign(bid.id)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6))
        idleUntil { footer(R.id.btn_order_details_positive)?.text?.toString() == "Назначить" && footer(R.id.btn_order_details_negative) != null }
        assertEquals("Отказаться", footer(R.id.btn_order_details_negative)!!.text.toString())
        footer(R.id.btn_order_details_positive)!!.performClick()
        idleUntil { footer(R.id.btn_order_details_positive)?.text?.toString() == "Подтвердите выполнение" }
        assertEquals("in_work", bid.status)
    }

    /**
     * An order the contractor bid on before, opened again: it is fetched and, its bid waiting for
     * the customer, waited on (OrderAcceptHandler -> OrderStatusHandler); once the customer chose the
     * bid, the sheet offers Appoint.
     */
    @Test
    fun g1_anOrderOpenedWithItsBidWaitingOffersAppointOnceTheCustomerChoseIt() {
        orders.professions["painter"] = "Маляр"
        orders.orders["6"] = OrdersHandler.Order("6", "painter", "Москва", "Тверская", 55.7649, 37.6055, OffsetDateTime.now().plusDays(1), "2700.00")
        val bid = OrdersHandler.Bid("b60", "6").also { orders.bids[it.id] = it }
        openOrder("Маляр", "Ждёт подтверждения отклика")
        orders.assign(bid.id)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6))
        idleUntil { footer(R.id.btn_order_details_positive)?.text?.toString() == "Назначить" }
        assertEquals("Назначить", footer(R.id.btn_order_details_positive)!!.text.toString())
    }

    /**
     * "Confirm fulfillment" on an order in work asks for the location; allowed, the work is
     * confirmed where the device is, at the order's address (the stand-in marks it), and the work
     * time sheet is offered; its "Take a photo" opens the camera screen on the back camera, and the
     * shot sent completes the work (the order waits for the customer's confirmation).
     */
    @Test
    fun g1_confirmingFulfillmentAtTheAddressAndSendingTheTimeSheetCompletesTheWork() {
        val bid = orderInWork("5", "driver", "Водитель")
        deviceAt(55.7496, 37.5914)
        try {
            openOrder("Водитель", "Подтвердите выполнение")
            // From an hour after the start, 7 hours before the end, the work may be confirmed: the status says so.
            assertEquals("Подтвердить выполнение можно за 7.0 ч до окончания работы",
                org.robolectric.shadows.ShadowDialog.getLatestDialog()!!.findViewById<android.widget.TextView>(R.id.tv_order_details_status_description).text.toString())
            footer(R.id.btn_order_details_positive)!!.performClick()
            idleUntil { bid.atAddress && shows(listOf("Табель учёта рабочего времени")) }
            assertTrue(bid.atAddress)
            assertEquals("in_work", bid.status)
            // The dialog's "Take a photo" opens the time sheet's camera screen, bound to the device's back camera.
            TestCameras.install()
            val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()!!.window!!.decorView
            ArrayList<View>().also { dialog.findViewsWithText(it, "Сфотографировать", View.FIND_VIEWS_WITH_TEXT) }
                .single { it.isShown && (it as android.widget.TextView).text.toString() == "Сфотографировать" }.performClick()
            fun camera() = fragments().filterIsInstance<WorkTimeSheetVerificationFragment>().firstOrNull()
                ?.cameraController?.takeIf { it.isInitialized() }?.value?.lifecycleCamera
            idleUntil { camera() != null && find<View>(R.id.btn_work_time_sheet_verification_shoot) != null }
            assertTrue(camera() != null)
            // A login on this device approved over the camera (its link opens the device trust screen): back on
            // the camera, whose view is new, the preview shows on it.
            openDeviceTrust(controller, auth.lastDevice(PHONE))
            find<ViewGroup>(R.id.btn_device_trusting_approve)!!.findViewById<View>(R.id.loaderButton).performClick()
            idleUntil { find<View>(R.id.btn_work_time_sheet_verification_shoot) != null && camera() != null }
            val sheet = fragments().filterIsInstance<WorkTimeSheetVerificationFragment>().single()
            org.junit.Assert.assertSame(sheet.getBinding().cameraPreview, sheet.cameraController.value.previewView)
            // The shot is shown with Send; Send completes the work with the photo and the camera screen closes.
            find<View>(R.id.btn_work_time_sheet_verification_shoot)!!.performClick()
            fun send() = find<button.ProgressButton>(R.id.btn_work_time_sheet_verification_send)
            idleUntil { send() != null && find<View>(R.id.btn_work_time_sheet_verification_shoot) == null }
            send()!!.button.performClick()
            idleUntil { bid.status == "confirmation" && fragments().none { it is WorkTimeSheetVerificationFragment } }
            assertTrue(bid.withPhoto)
        } finally {
            LocationStandIn.device = LocationProvider.Unavailable
        }
    }

    /** An order [id] for [profession] ([name]) at Arbat, Moscow, started three hours ago, assigned to the user's bid in work. */
    private fun orderInWork(id: String, profession: String, name: String): OrdersHandler.Bid {
        orders.professions[profession] = name
        val bid = OrdersHandler.Bid("b${id}0", id).apply { status = "in_work" }
        orders.orders[id] = OrdersHandler.Order(id, profession, "Москва", "Арбат", 55.7495, 37.5913, OffsetDateTime.now().minusHours(3), "2000.00")
            .apply { status = "assigned"; assignedBid = bid.id }
        orders.bids[bid.id] = bid
        return bid
    }

    /** The device's location allowed and found at [lat], [lon]. */
    private fun deviceAt(lat: Double, lon: Double) {
        LocationStandIn.device = object : LocationProvider.Provider {
            override suspend fun getCurrentLocation(request: LocationRequest2) =
                Location("gps").apply { latitude = lat; longitude = lon }
            override suspend fun checkLocationSettings(request: LocationRequest2) = LocationAvailable.INSTANCE
            override fun locationUpdates(request: LocationRequest2) = emptyFlow<Location>()
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * "Confirm fulfillment" far from the order's address (the device in Kazan): the service's refusal is told and
     * the work time sheet is not offered; the work stays unconfirmed.
     */
    @Test
    fun g1_confirmingFulfillmentFarFromTheAddressTellsWhyAndOffersNoTimeSheet() {
        val bid = orderInWork("8", "plumber", "Сантехник")
        deviceAt(55.7887, 49.1221)
        try {
            openOrder("Сантехник", "Подтвердите выполнение")
            footer(R.id.btn_order_details_positive)!!.performClick()
            fun dialogs() = org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { shownTexts(it.window!!.decorView) }
            idleUntil { dialogs().contains("Вы слишком далеко от адреса заказа") }
            assertTrue(dialogs().contains("Вы слишком далеко от адреса заказа"))
            assertTrue(dialogs().none { it.contains("Табель учёта рабочего времени") })
            assertTrue(!bid.atAddress)
        } finally {
            LocationStandIn.device = LocationProvider.Unavailable
            orders.orders.remove("8") // the other tests' lists as they were
        }
    }

    /** Types [text] into the search screen's query and taps the result that shows [pick]. */
    private fun search(text: String, pick: String) {
        idleUntil { find<EditText>(R.id.et_search_query) != null }
        find<EditText>(R.id.et_search_query)!!.setText(text)
        fun results() = find<RecyclerView>(R.id.rv_search_results)
        idleUntil { row(results(), pick) != null }
        row(results(), pick)!!.performClick()
        idleUntil { find<EditText>(R.id.et_search_query) == null }
    }

    /**
     * "My schedule" lists the professions, a tapped one is chosen; the work address is picked
     * by the city search and then the street search within the city, which opens Apply; Apply goes
     * back to the schedule, which shows the address and saves it with the profession and the medical book.
     */
    @Test
    fun g2_theSchedulePicksAProfessionAndTheWorkAddress() {
        signIn()
        fun list() = find<RecyclerView>(R.id.rv_orders)
        idleUntil { row(list(), "Мой график") != null }
        row(list(), "Мой график")!!.performClick()
        fun schedule() = find<RecyclerView>(R.id.rv_orders_schedule)
        fun chip(title: String) = schedule()?.let { rows -> (0 until rows.childCount).map(rows::getChildAt) }
            ?.mapNotNull { (it as? ViewGroup)?.let { g -> allViews(g) } }?.flatten()
            ?.firstOrNull { it is android.widget.TextView && it.text.toString() == title && it !is EditText }
        idleUntil { chip("Курьер") != null && chip("Повар") != null }
        chip("Курьер")!!.performClick()
        idleUntil { (chip("Курьер") as? android.widget.Checkable)?.isChecked == true }

        row(schedule(), "Адрес работы")!!.performClick()
        idleUntil { find<View>(R.id.btn_orders_location_selection_apply) != null }
        val apply = find<View>(R.id.btn_orders_location_selection_apply)!!
        assertEquals(false, apply.isEnabled)
        find<View>(R.id.layout_orders_location_selection_city)!!.findViewById<EditText>(R.id.et_text_input).performClick()
        search("Мос", "Москва")
        idleUntil { find<View>(R.id.layout_orders_location_selection_street)?.isEnabled == true }
        find<View>(R.id.layout_orders_location_selection_street)!!.findViewById<EditText>(R.id.et_text_input).performClick()
        search("Твер", "Тверская")
        idleUntil { find<View>(R.id.btn_orders_location_selection_apply)?.isEnabled == true }
        find<View>(R.id.btn_orders_location_selection_apply)!!.performClick()

        idleUntil { find<View>(R.id.btn_orders_location_selection_apply) == null && row(schedule(), "Москва, Тверская") != null }
        assertTrue(row(schedule(), "Москва, Тверская") != null)
        find<View>(R.id.sw_orders_schedule_medical_book)!!.performClick()
        idleUntil { (find<View>(R.id.sw_orders_schedule_medical_book) as? android.widget.Checkable)?.isChecked == true }
        find<View>(R.id.btn_orders_schedule_apply)!!.performClick()
        idleUntil { orders.workAddress != null }
        assertEquals("Москва", orders.workAddress!!["city"])
        assertEquals(listOf("courier"), orders.chosenProfessions)
        assertTrue(orders.hasMedicalBook)
    }

    private fun allViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())
}
