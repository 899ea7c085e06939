/*
 * Runs the contractor side of the orders marketplace against the OrdersHandler served through
 * AppApis. The real OrdersRepository, with its mappers, sits over ContractorOrdersApi, and each
 * view model is built with the arguments its screen's factory passes. The tests play the
 * customer's side with orders.assign and orders.confirm, or by writing orders.orders directly,
 * then read results back through the repository and its load objects. Each view model test
 * collects every state and side effect into lists through ResumedOwner, then polls with idleUntil
 * until the expected value arrives. JUnit builds a new instance for each test, so every test
 * starts with a fresh handler and a fresh AppApis, and stop closes them afterwards.
 */
package appserver

import address.AddressSuggestionRepository
import app.effects3.CompanyPickerState
import app.order.OrderItem
import app.ordercity.CitySearchViewModel
import app.effects.NavigatedBackWithAddress
import app.effects.OrdersLocationSelectionState
import app.location2.LocationRequest2
import domain.GetAddressUseCase
import android.location.Location
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import app.actions.MapCancelled
import app.actions.NavigatedToLocationOnMap
import app.actions.OrdersListContinuation
import app.actions.launchTask
import com.fondesa.kpermissions.PermissionStatus
import app.actions.OrdersMapState
import app.actions.OrdersMapViewModel
import app.orders.ContractorSettingsViewModel
import app.orders.MonthNameResolver
import app.orders.OrdersScheduleState
import app.orders.ScheduleEvent
import app.orders.ScheduleEventCleared
import app.orders.ScheduleEventReset
import app.orders.onScheduleAction
import app.ui.mappers.StreetSearchViewModel
import ru.selvotec.feature_orders_impl.orders.presentation.schedule.model.OrdersScheduleTitleItem.OrdersScheduleActionType
import clock.CachedClockProvider
import command.Command
import companiesapi.CompanyRepository
import menu.DividerItem
import orders.OrdersState
import orders.OrdersViewModel
import orders.NavigatedToSearch
import orders.NavigatedToMySchedule
import orders.NavigatedToOrderDetails
import ru.selvotec.feature_orders_impl.orders.presentation.list.main.model.OrdersMenuItem
import app.orders4.TitledItem
import ru.selvotec.feature_search.search.presentation.model.SearchResultItem
import services.NoServicesClient
import shared.flows.SharedFlows
import address3.AddressFormatter
import orders.mapping.OrderBadgeMapper
import orders.mapping.OrderUiMapper
import taxi.caspiy.R
import address2.AddressSuggestionApi
import androidx.test.core.app.ApplicationProvider
import app.ordermapping.ApplicationsEvent
import app.ordermapping.ContractorSettingsMapper
import app.ordermapping.CoordinatesMapper
import app.ordermapping.CoordinatesMappers
import app.ordermapping.OrderMapper
import app.ordermapping.StatusMappers
import app.ordermapping.ValueMappers
import app.orders.api.ContractorOrdersApi
import app.orders.remote.ContractorChoiceSettingsLoad
import app.orders.remote.ContractorInfoLoad
import app.orders.remote.ContractorSettingsLoad
import app.orders.remote.OrderLoad
import app.orders.remote.OrdersByCategoryPage
import app.orders.remote.OrdersRepository
import app.orders.remote.OrdersSearchPage
import auth.presentation.ReplenishmentMappingKt
import handlers.FileResultHandler
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import mapper.AddressMapper
import mapper.CityMapper
import mapper.StreetMapper
import mappers.ActsInfoMapper
import android.net.Uri
import android.os.Looper
import app.orderdetails.MessageGiven
import app.orderdetails.OrderDetailsState
import app.orderdetails.OrderDetailsViewModel
import app.orderdetails.OrderState
import circuit.breaker.CacheHolder
import clock.Clock
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.viewmodel.observe
import org.robolectric.Shadows.shadowOf
import ru.selvotec.feature_location_api.provider.LocationProvider
import text.ResourceText
import app.orders.remote.BidPhotoUpload
import java.io.File
import app.orders3.FinishedWithSuccessResult
import app.orders3.OrderViewModel
import app.orders3.ShowedErrorMessage
import app.orders3.WorkTimeSheetVerificationState
import androidx.lifecycle.viewModelScope
import app.orderdetails.OrderDetailsEvent
import app.orderdetails.openWorkTimesheetDialog
import app.payment.ui.ErrorEvent
import events.ShowErrorDialogEvent
import java.time.Duration
import kotlinx.coroutines.launch
import ru.selvotec.core_utils.StringResource
import app.orderdetails.OrderModelChannels
import app.orders2.CompanySelectionViewModel
import app.orders2.UserOrdersPageState
import ru.selvotec.feature_orders_impl.orders.domain.model.UserOrderStatus
import app.actions.OrderSelectionContinuation
import com.google.android.gms.internal.maps.zzx
import com.google.android.gms.maps.model.Marker
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import ru.selvotec.core.domain.entity.CoordinatesModel
import ru.selvotec.feature_orders_api.domain.model.ContractorSettingsModel
import ru.selvotec.feature_orders_api.domain.model.OrderModel
import ru.selvotec.feature_orders_api.domain.model.OrdersCategory
import ru.selvotec.feature_dadata_api.domain.model.CitySuggestionModel
import ru.selvotec.feature_dadata_api.domain.model.StreetSuggestionModel

/** The orders marketplace's jobs (orders, work settings) through the app's orders repository, its loads and mappers against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OrdersJobsTest {
    /**
     * A fixed date, so the work dates the tests send (today, plus one, two or thirty days) and the
     * times of added orders are the same on every run. OrdersHandler gets the same date.
     */
    private val today = LocalDate.of(2026, 12, 13)
    /**
     * The tests move an order through its steps by calling this handler as the customer would,
     * with assign and confirm, and by adding entries to its orders map.
     */
    private val orders = OrdersHandler(today)
    /**
     * One AppApis per test instance. The orders API below and the suggestion APIs built in the
     * tests all come from it.
     */
    private val net = AppApis(orders)
    /**
     * The single API instance that the repository and every view model's CacheHolder(repository)
     * share.
     */
    private val api = net.api<ContractorOrdersApi>()
    /**
     * Built with the same mapper chain the app uses, so order, bid and settings models reach the
     * assertions as the screens would see them.
     */
    private val repository = OrdersRepository(
        ApplicationProvider.getApplicationContext(),
        api,
        OrderMapper(ValueMappers(CoordinatesMapper()), FileResultHandler(ActsInfoMapper(0)), StatusMappers(ApplicationsEvent())),
        ContractorSettingsMapper(ReplenishmentMappingKt(), FileResultHandler(CoordinatesMappers(CoordinatesMapper()))),
        ActsInfoMapper(0),
    )

    /**
     * Runs after every test, whether it passed or failed, so each instance's AppApis is closed
     * before the next test builds its own.
     */
    @After
    fun stop() = net.close()

    /**
     * The cast of .data to List<OrderModel> is unchecked. A list of another element type would
     * pass this cast and fail only when an element is read as an OrderModel.
     */
    @Suppress("UNCHECKED_CAST")
    private fun page(category: OrdersCategory) =
        runBlocking { OrdersByCategoryPage(repository, 1, 20, category)().data as List<OrderModel> }

    /**
     * Loads one order by its id through OrderLoad and blocks until the answer arrives. Tests call
     * it again after each step to see the server's current state.
     */
    private fun load(id: String) = runBlocking { OrderLoad(repository, id)() }

    /**
     * Returns the HTTP status of the failure that block throws. If block succeeds, exceptionOrNull
     * is null and the cast throws. If it fails with anything other than HttpException, the cast
     * also throws. So an expected error that does not happen fails the test.
     */
    private fun code(block: suspend () -> Any?) =
        (runCatching { runBlocking { block() } }.exceptionOrNull() as HttpException).code()

    @Test
    fun g1_bidThenAcceptWorkAndCompleteAnOrder() = runBlocking {
        // Work settings go first: tomorrow's date, profession "courier", no medical book. With
        // these, order 1 is the only SUITABLE order.
        ContractorChoiceSettingsLoad(repository, null, listOf(today.plusDays(1)), listOf("courier"), false)()
        val suitable = page(OrdersCategory.SUITABLE)
        assertEquals(listOf("1"), suitable.map { it.id })
        // BigDecimal equality compares scale too, so the mapped cost must keep two decimals:
        // "2500" would not equal "2500.00".
        assertEquals(BigDecimal("2500.00"), suitable[0].cost.value)
        // Bids on order 1. The bid is then read back from the order, with status "bid" while it
        // waits for the customer.
        repository.acceptBid("1")
        val bid = load("1").bid!!
        assertEquals("bid", bid.status.value)
        // A second bid by the same contractor on the same order is refused with 409.
        assertEquals(409, code { repository.acceptBid("1") })
        // The customer chooses this bid. It is keyed by the bid's id, not the order's.
        orders.assign(bid.id)
        // After the customer's choice, cancelBid moves the bid on. The address check, the
        // NEED_ACTION page and the photo step below all follow from it.
        repository.cancelBid(bid.id)
        // work starts only at the order's address
        assertEquals(422, code { repository.updateCoordinates(bid.id, 55.70, 37.50) })
        // This point is close enough to order 1's address to be accepted. The earlier 55.70, 37.50
        // point was too far away.
        repository.updateCoordinates(bid.id, 55.7650, 37.6056)
        // With work started at the address, the order appears under NEED_ACTION.
        assertEquals(listOf("1"), page(OrdersCategory.NEED_ACTION).map { it.id })
        // A null Uri is accepted for order 1 and returns the order id. Compare order 2, where a
        // null photo gets 422.
        assertEquals("1", BidPhotoUpload(null, repository, bid.id)())
        // After the upload, the bid waits in "confirmation" until the customer confirms.
        assertEquals("confirmation", load("1").bid!!.status.value)
        // The customer's confirmation. Without it the order would stay open and the DONE check
        // would fail.
        orders.confirm(bid.id)
        val done = load("1")
        assertEquals(OrderModel.Status.DONE, done.status)
        // The amount to pay equals the order's cost, with the same two-decimal scale.
        assertEquals(BigDecimal("2500.00"), done.bid!!.amountToPay)
        // The "done" search counts the order across all pages, not only the first.
        assertEquals(1, OrdersSearchPage(repository, 1, 20, "done")().total)
    }

    @Test
    fun g1_cancelReopensTheOrderAndAPhotoOrderNeedsItsPhoto() = runBlocking {
        // The first bid on order 2 is rejected below, to show that rejecting reopens the order.
        repository.acceptBid("2")
        val first = load("2").bid!!.id
        orders.assign(first)
        assertEquals(OrderModel.Status.ASSIGNED, load("2").status)
        // Rejecting a chosen bid sends the order back to FINDING, so the contractor can bid again.
        repository.rejectBid(first)
        assertEquals(OrderModel.Status.FINDING, load("2").status)
        repository.acceptBid("2")
        // The new bid has its own id. assign and the steps after it use this id, not the first
        // one.
        val second = load("2").bid!!.id
        orders.assign(second)
        repository.cancelBid(second)
        // The same point that the device tests use for order 2, so work on this bid starts at the
        // order's address.
        repository.updateCoordinates(second, 55.7495, 37.5913)
        // Once work has started, the bid can no longer be rejected: 409.
        assertEquals(409, code { repository.rejectBid(second) })
        // Order 2 needs a photo, so an upload without a Uri is refused with 422.
        assertEquals(422, code { BidPhotoUpload(null, repository, second)() })
        // A three-byte temp file is enough for the upload. deleteOnExit removes it when the JVM
        // ends.
        val photo = File.createTempFile("order", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)); deleteOnExit() }
        assertEquals("2", BidPhotoUpload(Uri.fromFile(photo), repository, second)())
        // The server's comment after a photo upload, which the work time-sheet test expects too.
        assertEquals("Фото получено", load("2").bid!!.customerComment)
    }

    @Test
    fun g2_workSettingsDecideSuitableOrdersAndAddressesAreSearched() = runBlocking {
        // Both sets are refused with 422: "cook" for today with no medical book, and "courier" on
        // a date thirty days out.
        assertEquals(422, code { ContractorChoiceSettingsLoad(repository, null, listOf(today), listOf("cook"), false)() })
        assertEquals(422, code { ContractorChoiceSettingsLoad(repository, null, listOf(today.plusDays(30)), listOf("courier"), false)() })
        val kazan = ContractorSettingsModel.AddressModel("Казань", "Баумана", CoordinatesModel(55.7887, 49.1221))
        // A valid set: an address in Kazan, a date two days out, "cook", with the medical book.
        // The load returns the saved settings, checked below.
        val saved = ContractorChoiceSettingsLoad(repository, kazan, listOf(today.plusDays(2)), listOf("cook"), true)()
        assertEquals(listOf("cook"), saved.choice.professionIds)
        assertEquals("Казань", saved.choice.address.city)
        // The settings the server returns list 14 schedule dates for the contractor to choose
        // from.
        assertEquals(14, ContractorSettingsLoad(repository)().scheduleDates.size)
        // With "cook" in Kazan, order 3 is the only suitable order. Order 1, suitable for the
        // courier settings, no longer is.
        assertEquals(listOf("3"), page(OrdersCategory.SUITABLE).map { it.id })
        repository.acceptBid("3")
        // The single bid just placed shows as the contractor's orders count.
        assertEquals(1, ContractorInfoLoad(repository)().ordersCount)

        // The address suggestion API, built by net with the suggestion service's base URL, like
        // the orders API.
        val dadata = net.api<AddressSuggestionApi>("https://suggestions.dadata.ru/suggestions/api/4_1/rs/")
        val suggestions = AddressSuggestionRepository(dadata, CityMapper(), AddressMapper(), StreetMapper())
        // City search by prefix. Each suggestion is mapped to a model whose city field is
        // compared.
        assertEquals(listOf("Москва"), suggestions.searchCities("мос").map { it.city })
        // Street search within the given city. Both streets that start with the prefix come back,
        // in this order.
        assertEquals(listOf("Тверская", "Тверской бульвар"), suggestions.searchStreets("твер", "Москва").map { it.street })
        // Reverse lookup of a point. The result's street is what the work location test shows for
        // the same coordinates.
        assertEquals("Арбат", suggestions.findCityByCoordinates(CoordinatesModel(55.7496, 37.5914))!!.street)
    }

    @Test
    fun g1_anOrdersAddressLeavesOutAnEmptyHouseAndFlat() {
        // The formatter takes a Context, so Robolectric's application context is passed.
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val bare = OrderModel.AddressModel("Москва", "", null, "", "", "", "Тверская", "")
        // With house and flat empty, they are left out with their separators. Only the street and
        // city remain.
        assertEquals("Тверская, Москва", AddressFormatter.formatAddress(bare, context))
        // With streetWithType set, it is shown instead of the plain street, followed by the house,
        // the "кв." flat and the city.
        val full = bare.copy(flat = "12", house = "5", streetWithType = "ул. Тверская")
        assertEquals("ул. Тверская, 5, кв. 12, Москва", AddressFormatter.formatAddress(full, context))
    }

    @Test
    fun g1_theOrdersListBadgesTheOrdersThatWaitForTheContractor() = runBlocking {
        // The mapper that turns an OrderModel into a list row, with OrderBadgeMapper deciding the
        // badge from the bid's status.
        val list = OrderUiMapper(OrderBadgeMapper())
        // Three bid states are checked in turn on order 2: waiting for the customer, chosen, and
        // in work.
        repository.acceptBid("2")
        assertNull(list.map(load("2")).badge) // the bid waits for the customer
        val bid = load("2").bid!!.id
        // The customer chooses the bid. The next map should badge the order for the contractor to
        // accept.
        orders.assign(bid)
        assertEquals(R.drawable.ic_order_badge_bid, list.map(load("2")).badge!!.icon) // chosen: to accept in time
        // The chosen bid is taken, and the contractor is at the order's address, so the badge
        // changes to the one for reporting work done.
        repository.cancelBid(bid)
        repository.updateCoordinates(bid, 55.7495, 37.5913)
        assertEquals(R.drawable.ic_order_badge_approve, list.map(load("2")).badge!!.icon) // in work: to report done
    }


    /** The order details open on the order the map hands them (startOrderSync, as the screen's view model factory starts it): their state shows that order. */
    @Test
    fun g1_orderDetailsShowTheOrderTheyAreOpenedWith() {
        // Built with no device location and a real clock. Only the order handed to startOrderSync
        // decides what the state shows.
        val details = OrderDetailsViewModel(CacheHolder(repository), LocationProvider.Unavailable, Clock())
        val states = mutableListOf<OrderDetailsState>()
        // ResumedOwner keeps observation running. Every emitted state is appended, so
        // states.last() is the newest one.
        details.observe(ResumedOwner(), state = { states += it }, sideEffect = { })
        // The order comes from load("2"), the same way the map hands a loaded order to the
        // details.
        details.startOrderSync(load("2"), true)
        idleUntil { states.lastOrNull()?.orderInfo != null }
        assertEquals("2", states.last().orderInfo!!.order.id)
        // The view model also keeps each order's state under its id. Lookup by "2" returns the
        // same order.
        assertEquals("2", details.getOrderState("2").order.id)
    }

    /** "start work" on the order details, made as ServiceFactory makes them, confirms the bid at the device's position. */
    @Test
    fun g1_startWorkConfirmsTheBidWhereTheDeviceIs() {
        // Bid, chosen, then taken: after these three steps order 2's bid is in work, which
        // startWork needs.
        runBlocking { repository.acceptBid("2") }
        orders.assign(load("2").bid!!.id)
        runBlocking { repository.cancelBid(load("2").bid!!.id) }
        // The device's position is at order 2's address. checkLocationSettings fails the test if
        // it is called, and no position updates are sent.
        val device = object : LocationProvider.Provider {
            override suspend fun getCurrentLocation(request: LocationRequest2) =
                Location("gps").apply { latitude = 55.7495; longitude = 37.5913 }
            override suspend fun checkLocationSettings(request: LocationRequest2) = error("not asked")
            override fun locationUpdates(request: LocationRequest2) = emptyFlow<Location>()
        }
        val details = OrderDetailsViewModel(CacheHolder(repository), device, Clock())
        val effects = mutableListOf<Any>()
        details.observe(ResumedOwner(), state = { }, sideEffect = { effects += it })
        // The current order and its state are set directly, in place of startOrderSync, so
        // startWork acts on order 2 at once.
        details.currentOrderId = "2"
        details.orderStates["2"] = OrderState(load("2"))
        // startWork reads the device's position and sends it for the bid. The server's acceptance
        // comes back as a MessageGiven effect.
        details.startWork()
        idleUntil { effects.isNotEmpty() }
        assertEquals(ResourceText.fromRes(R.string.order_details_fulfillment_confirmed_msg), (effects.first() as MessageGiven).text)
        // A photo can now be uploaded for the bid, which shows that startWork's position reached
        // the server.
        val photo = File.createTempFile("order", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)); deleteOnExit() }
        assertEquals("2", runBlocking { BidPhotoUpload(Uri.fromFile(photo), repository, load("2").bid!!.id)() }) // 409 before
    }


    /** The orders list, made as ServiceFactory makes it, shows the menu and each category's orders, publishes the orders count, and its rows open an order's details and the schedule. */
    @Test
    fun g1_theOrdersListShowsTheMenuAndEachCategorysOrders() {
        runBlocking {
            // Courier settings for tomorrow make order 1 suitable, and the bid on order 2 makes it
            // personal. Together they fix the row order checked below.
            ContractorChoiceSettingsLoad(repository, null, listOf(today.plusDays(1)), listOf("courier"), false)()
            repository.acceptBid("2")
        }
        // Any call to this CompanyRepository throws "unused". The test passing shows the list does
        // not call it in these steps.
        val unused = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CompanyRepository::class.java)) { _, _, _ -> error("unused") }
        // NoServicesClient.INSTANCE is why the map button below leads to search instead of the
        // map.
        val list = OrdersViewModel(CacheHolder(repository), unused as CompanyRepository, Command(CachedClockProvider(Clock())), NoServicesClient.INSTANCE)
        val states = mutableListOf<OrdersState>()
        val effects = mutableListOf<Any>()
        list.observe<OrdersState, Any>(ResumedOwner(), state = { states += it }, sideEffect = { effects += it })
        // Waits for the first non-empty rows. Earlier, empty states are skipped.
        idleUntil { states.lastOrNull()?.items?.isNotEmpty() == true }
        val rows = states.last().items
        // The list begins with the two menu rows: my orders, then my schedule.
        assertEquals(listOf(OrdersMenuItem.OrdersMenu.MY_ORDERS, OrdersMenuItem.OrdersMenu.MY_SCHEDULE), rows.take(2).map { (it as TitledItem).id })
        // A divider separates the menu from the orders.
        assertEquals(DividerItem.INSTANCE, rows[2])
        // personal (the bid on 2), suitable (1), then the other open orders
        assertEquals(listOf("2", "1", "3", "4"), rows.drop(3).map { (it as OrderItem).id })
        // The orders count the list publishes: one, for the single bid on order 2.
        assertEquals(1, SharedFlows.stateFlow.value)
        // without Play services the map button tells the user the map is not available
        list.onOpenMapClick()
        idleUntil { effects.isNotEmpty() }
        // With no Play services, the only effect so far is the jump to search.
        assertEquals(NavigatedToSearch.INSTANCE, effects.single())
        // an order's row opens its details, the schedule row the work schedule
        list.onOrderClick("1")
        // Effects keep growing in order, so each step waits for the list to reach its new size and
        // reads the newest entry.
        idleUntil { effects.size == 2 }
        assertEquals("1", (effects[1] as NavigatedToOrderDetails).order.id)
        list.onMenuClick(OrdersMenuItem.OrdersMenu.MY_SCHEDULE)
        idleUntil { effects.size == 3 }
        // The schedule menu row leads to the work schedule.
        assertEquals(NavigatedToMySchedule.INSTANCE, effects[2])
    }

    /** The orders list scrolled to its end shows a category's next page below the orders already shown. */
    @Test
    fun g1_theNextPageOfACategoryFollowsTheOrdersShown() {
        // 09:00 at UTC+3, four days after today. This is the start time of every added order.
        val start = today.atTime(9, 0).atOffset(java.time.ZoneOffset.ofHours(3)).plusDays(4)
        // Orders 5 to 55 are added: 51 orders, with the same address and cost. With orders 1 to 4,
        // the list has 55 to show.
        for (i in 5..55) orders.orders["$i"] = OrdersHandler.Order("$i", "courier", "Москва", "Тверская", 55.7649, 37.6055, start, "1000.00")
        val unused = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CompanyRepository::class.java)) { _, _, _ -> error("unused") }
        val list = OrdersViewModel(CacheHolder(repository), unused as CompanyRepository, Command(CachedClockProvider(Clock())), NoServicesClient.INSTANCE)
        val states = mutableListOf<OrdersState>()
        list.observe<OrdersState, Any>(ResumedOwner(), state = { states += it })
        fun ids() = states.lastOrNull()?.items.orEmpty().filterIsInstance<OrderItem>().map { it.id }
        // The list's first load stops at 50 orders, so there is a next page to ask for.
        idleUntil { ids().size == 50 }
        // Asks for the next page, as the list does when it is scrolled to its end.
        list.onLoadMore()
        idleUntil { ids().size == 55 }
        // The five remaining orders are appended below the first fifty, in id order, with none
        // repeated or lost.
        assertEquals((1..55).map { "$it" }, ids())
    }

    /** The city search, made as ServiceFactory makes it, lists the cities the suggestions service finds, and a blank query clears them. */
    @Test
    fun g2_theCitySearchListsTheCitiesFound() {
        val dadata = net.api<AddressSuggestionApi>("https://suggestions.dadata.ru/suggestions/api/4_1/rs/")
        // The repository is wrapped in CacheHolder, as the app's factory does.
        val search = CitySearchViewModel(CacheHolder(AddressSuggestionRepository(dadata, CityMapper(), AddressMapper(), StreetMapper())))
        val states = mutableListOf<CompanyPickerState>()
        search.observe(ResumedOwner(), state = { states += it })
        // A non-blank query runs a city search. The found cities become the items' titles.
        search.onQueryChanged("мос")
        idleUntil { states.lastOrNull()?.items?.isNotEmpty() == true }
        assertEquals(listOf("Москва"), states.last().items.map(SearchResultItem::title))
        // A blank query clears the items without a search.
        search.onQueryChanged("")
        idleUntil { states.last().items.isEmpty() }
    }

    /** The street search, made as the street screen's factory makes it, lists the chosen city's streets; a pick is its suggestion. */
    @Test
    fun g2_theStreetSearchListsTheStreetsOfTheChosenCity() {
        val dadata = net.api<AddressSuggestionApi>("https://suggestions.dadata.ru/suggestions/api/4_1/rs/")
        // The street search is tied to "Москва" when it is made, so queries look only within that
        // city.
        val search = StreetSearchViewModel("Москва", CacheHolder(AddressSuggestionRepository(dadata, CityMapper(), AddressMapper(), StreetMapper())))
        val states = mutableListOf<CompanyPickerState>()
        search.observe(ResumedOwner(), state = { states += it })
        search.onQueryChanged("твер")
        idleUntil { states.lastOrNull()?.items?.isNotEmpty() == true }
        assertEquals(listOf("Тверская", "Тверской бульвар"), states.last().items.map(SearchResultItem::title))
        // findItem maps a row's id back to the suggestion model it came from. The first row is
        // "Тверская".
        assertEquals("Тверская", (search.findItem(states.last().items[0].id) as StreetSuggestionModel).street)
    }

    /** A schedule section's select-all button picks all its professions or dates, and a second tap drops them. */
    @Test
    fun g2_theScheduleSelectAllPicksEveryItemAndThenDropsThem() {
        // The schedule's model is set by hand below, so this test does not wait for the settings
        // to load.
        val schedule = ContractorSettingsViewModel(CacheHolder(repository), MonthNameResolver())
        val settings = runBlocking { ContractorSettingsLoad(repository)() }
        schedule.settingsModel = settings
        // Each profession is cast to contractor.ProfessionModel for its id. The set is what
        // select-all should pick.
        val professions = settings.professions.map { (it as contractor.ProfessionModel).id }.toSet()
        // The first tap on the profession section's action selects every profession. The second
        // tap clears them all.
        schedule.onScheduleAction(OrdersScheduleActionType.PROFESSION)
        idleUntil { schedule.selectedItems.values() == professions }
        schedule.onScheduleAction(OrdersScheduleActionType.PROFESSION)
        idleUntil { schedule.selectedItems.values().isEmpty() }
        schedule.onScheduleAction(OrdersScheduleActionType.SCHEDULE)
        // The same action on the schedule section selects every date in settings.scheduleDates.
        idleUntil { schedule.additionalSelection.values() == settings.scheduleDates.toSet() }
    }

    /** The work schedule opens with the contractor's saved settings chosen: address, profession, work date and medical book. */
    @Test
    fun g2_theWorkScheduleOpensWithTheSavedSettings() {
        val kazan = ContractorSettingsModel.AddressModel("Казань", "Баумана", CoordinatesModel(55.7887, 49.1221))
        // The settings are saved before the view model exists, so its first load picks them up.
        runBlocking { ContractorChoiceSettingsLoad(repository, kazan, listOf(today.plusDays(2)), listOf("cook"), true)() }
        val schedule = ContractorSettingsViewModel(CacheHolder(repository), MonthNameResolver())
        val states = mutableListOf<OrdersScheduleState>()
        schedule.observe(ResumedOwner(), state = { states += it })
        // Waits for a finished load with items. Until then, the selection may still be empty.
        idleUntil { states.lastOrNull()?.let { !it.isLoading && it.items.orEmpty().isNotEmpty() } == true }
        assertEquals(setOf<Any>("cook"), schedule.selectedItems.values())
        // Dates are compared as strings, so the check does not depend on the type of the
        // selection's elements.
        assertEquals(setOf(today.plusDays(2).toString()), schedule.additionalSelection.values().map { it.toString() }.toSet())
        assertEquals("Казань", schedule.address?.city)
        // isChecked holds the saved medical book flag, which was true.
        assertTrue(schedule.isChecked)
    }

    /** The orders map, made as ServiceFactory makes it, starts at the work address and shows the suitable orders. */
    @Test
    fun g1_theOrdersMapShowsTheSuitableOrdersAroundTheWorkAddress() {
        runBlocking {
            val kazan = ContractorSettingsModel.AddressModel("Казань", "Баумана", CoordinatesModel(55.7887, 49.1221))
            // Saving cook settings in Kazan makes order 3 the only suitable order.
            ContractorChoiceSettingsLoad(repository, kazan, listOf(today.plusDays(2)), listOf("cook"), true)()
        }
        // No device location is available, so the map starts at the saved work address.
        val map = OrdersMapViewModel(CacheHolder(repository), LocationProvider.Unavailable)
        val states = mutableListOf<OrdersMapState>()
        map.observe(ResumedOwner(), state = { states += it })
        idleUntil { states.lastOrNull()?.let { !it.isLoading && it.orders.isNotEmpty() } == true }
        assertEquals(listOf("3"), (states.last().orders as List<*>).map { order -> (order as OrderModel).id })
        // The user location is the Kazan address's coordinates from the saved settings.
        assertEquals(Pair(55.7887, 49.1221), states.last().userLocation)
    }

    /**
     * The orders map's answer to the location permission (OrdersListContinuation, as the map
     * screen's LocationPermissionContinuation runs it): allowed, the map goes to the device and follows
     * its moves; refused for good, the screen is told to explain how to allow it.
     */
    @Test
    fun g1_theOrdersMapFollowsTheDeviceOnceTheLocationIsAllowed() {
        // The point that location updates report. It differs from the current fix below, so the
        // test can tell whether updates are followed.
        val moved = Location("gps").apply { latitude = 55.75; longitude = 37.6 }
        val device = object : LocationProvider.Provider {
            override suspend fun getCurrentLocation(request: LocationRequest2) =
                Location("gps").apply { latitude = 55.7495; longitude = 37.5913 }
            override suspend fun checkLocationSettings(request: LocationRequest2) = error("not asked")
            // Two updates with the same point.
            override fun locationUpdates(request: LocationRequest2) = flowOf(moved, moved)
        }
        val map = OrdersMapViewModel(CacheHolder(repository), device)
        val states = mutableListOf<OrdersMapState>()
        val effects = mutableListOf<Any>()
        map.observe(ResumedOwner(), state = { states += it }, sideEffect = { effects += it })
        val fine = android.Manifest.permission.ACCESS_FINE_LOCATION
        // Runs the permission result inside the map's own task, with fine location granted.
        map.launchTask(true) { OrdersListContinuation(listOf(PermissionStatus.Granted(fine)), map)(this) }
        // Waits for both the move to the device and a user location equal to the update's point,
        // not the current fix's point.
        idleUntil { effects.any { it is NavigatedToLocationOnMap } && states.lastOrNull()?.userLocation == Pair(55.75, 37.6) }
        assertTrue(effects.any { it is NavigatedToLocationOnMap })
        assertEquals(Pair(55.75, 37.6), states.last().userLocation)

        // A permanent denial ends with MapCancelled, which the screen uses to explain how to allow
        // the permission.
        map.launchTask(true) { OrdersListContinuation(listOf(PermissionStatus.Denied.Permanently(fine)), map)(this) }
        idleUntil { effects.lastOrNull() is MapCancelled }
        assertTrue(effects.last() is MapCancelled)
    }

    /** The work schedule, made as ServiceFactory makes it, asks for an address and a profession, then saves and closes. */
    @Test
    fun g2_theWorkScheduleSavesTheSettingsAndCloses() {
        val schedule = ContractorSettingsViewModel(CacheHolder(repository), MonthNameResolver())
        val states = mutableListOf<OrdersScheduleState>()
        val effects = mutableListOf<Any>()
        // States and effects are kept separately. The loading flag comes from states, the outcomes
        // of apply from effects.
        schedule.observe(ResumedOwner(), state = { states += it }, sideEffect = { effects += it })
        idleUntil { schedule.settingsModel != null } // the saved settings read first
        schedule.onApplyClick()
        idleUntil { effects.size == 1 }
        assertEquals(ScheduleEventCleared.INSTANCE, effects[0]) // no address yet
        // Setting an address lets the second apply pass that check and fail on the next one, the
        // empty profession choice.
        schedule.address = ContractorSettingsModel.AddressModel("Казань", "Баумана", CoordinatesModel(55.7887, 49.1221))
        schedule.onApplyClick()
        idleUntil { effects.size == 2 }
        assertEquals(ScheduleEventReset.INSTANCE, effects[1]) // no profession yet
        // One profession and the medical book complete the form, so the third apply saves.
        schedule.selectedItems.toggle("cook")
        schedule.isChecked = true
        schedule.onApplyClick()
        // Waits for the third effect and for loading to end, so the save has finished on the
        // server before it is read back.
        idleUntil { effects.size == 3 && !states.last().isLoading }
        assertEquals(ScheduleEvent.Saved, effects[2])
        // The settings are read back from the server, not from the view model.
        val saved = runBlocking { ContractorSettingsLoad(repository)() }.choice
        assertEquals("Казань" to listOf("cook"), saved.address.city to saved.professionIds)
        assertEquals(true, saved.hasMedicalBook)
    }

    /** The work location, made with the device's location, finds the address there and hands it back. */
    @Test
    fun g2_theWorkLocationFindsTheAddressAtTheDevicesLocation() {
        // The device is at the point the suggestion lookup answers with Moscow, Arbat.
        val device = object : LocationProvider.Provider {
            override suspend fun getCurrentLocation(request: LocationRequest2) =
                Location("gps").apply { latitude = 55.7496; longitude = 37.5914 }
            override suspend fun checkLocationSettings(request: LocationRequest2) = error("not asked")
            override fun locationUpdates(request: LocationRequest2) = emptyFlow<Location>()
        }
        val dadata = net.api<AddressSuggestionApi>("https://suggestions.dadata.ru/suggestions/api/4_1/rs/")
        val addresses = AddressSuggestionRepository(dadata, CityMapper(), AddressMapper(), StreetMapper())
        // The location screen's view model from app.effects, not the schedule's class with the
        // same name. It gets the device and the address lookup.
        val location = app.effects.ContractorSettingsViewModel(null, device, GetAddressUseCase(addresses))
        val states = mutableListOf<OrdersLocationSelectionState>()
        val effects = mutableListOf<Any>()
        location.observe(ResumedOwner(), state = { states += it }, sideEffect = { effects += it })
        // Locating reads the device's position and looks up the address at it. Loading ends when
        // the street arrives.
        location.onLocateClick()
        idleUntil { states.lastOrNull()?.let { it.street.isNotEmpty() && !it.isLoading } == true }
        assertEquals("Москва" to "Арбат", states.last().city to states.last().street)
        location.onApplyClick()
        idleUntil { effects.isNotEmpty() }
        // Apply hands back the found address, with the device's coordinates as the address
        // coordinates.
        val address = (effects.single() as NavigatedBackWithAddress).selectedLocation
        assertEquals(CoordinatesModel(55.7496, 37.5914), address.coordinates)
    }

    /** The work location takes the city and then the street that the search screens picked, and hands them back. */
    @Test
    fun g2_theWorkLocationTakesTheCityAndStreetPickedInTheSearches() {
        val dadata = net.api<AddressSuggestionApi>("https://suggestions.dadata.ru/suggestions/api/4_1/rs/")
        val addresses = AddressSuggestionRepository(dadata, CityMapper(), AddressMapper(), StreetMapper())
        // No device location is available here. The address comes only from the two picks.
        val location = app.effects.ContractorSettingsViewModel(null, LocationProvider.Unavailable, GetAddressUseCase(addresses))
        val states = mutableListOf<OrdersLocationSelectionState>()
        val effects = mutableListOf<Any>()
        location.observe(ResumedOwner(), state = { states += it }, sideEffect = { effects += it })
        // The city comes in a Bundle under "resultKey", as the city search screen returns it.
        location.onCitySelected(androidx.core.os.bundleOf("resultKey" to CitySuggestionModel("Казань", "Казань")))
        idleUntil { states.lastOrNull()?.city == "Казань" }
        val bauman = CoordinatesModel(55.7887, 49.1221)
        // The street suggestion carries its own coordinates. The address handed back takes the
        // plain street, "Баумана", not the "ул Баумана" form.
        location.onStreetSelected(androidx.core.os.bundleOf("resultKey" to StreetSuggestionModel("ул Баумана", "Баумана", bauman)))
        idleUntil { states.last().street == "Баумана" }
        location.onApplyClick()
        idleUntil { effects.isNotEmpty() }
        // The handed-back address is built from the picked city, the street and the street's
        // coordinates.
        assertEquals(ContractorSettingsModel.AddressModel("Казань", "Баумана", bauman), (effects.single() as NavigatedBackWithAddress).selectedLocation)
    }

    /** The work time-sheet, made as the screen's factory makes it, sends the sheet's photo only from the order's address, and that completes the bid. */
    @Test
    fun g2_theWorkTimeSheetPhotoCompletesTheBidAtTheOrdersAddress() {
        // Bid, chosen, taken: the bid is in work, but no position has been sent yet.
        runBlocking { repository.acceptBid("2") }
        val bid = load("2").bid!!.id
        orders.assign(bid)
        runBlocking { repository.cancelBid(bid) }
        // The view model is made for a bid id, not an order id.
        val sheet = OrderViewModel(bid, CacheHolder(repository))
        val states = mutableListOf<WorkTimeSheetVerificationState>()
        val effects = mutableListOf<Any>()
        sheet.observe(ResumedOwner(), state = { states += it }, sideEffect = { effects += it })
        val photo = File.createTempFile("sheet", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)); deleteOnExit() }
        // The photo is only stored until send is pressed.
        sheet.onPhotoTaken(Uri.fromFile(photo))
        sheet.onSendClick()
        // The first send fails because work was not started at the order's address. It shows the
        // time-sheet send error.
        idleUntil { effects.size == 1 && !states.last().isSending }
        assertEquals(R.string.work_time_sheet_verification_send_error, ((effects[0] as ShowedErrorMessage).message as ru.selvotec.core_utils.StringResource.IntResource).resource)
        // The position is now reported at order 2's address, so the same photo is accepted on the
        // next send.
        runBlocking { repository.updateCoordinates(bid, 55.7495, 37.5913) }
        sheet.onSendClick()
        idleUntil { effects.size == 2 && !states.last().isSending }
        assertEquals("Фото получено", (effects[1] as FinishedWithSuccessResult).order.bid!!.customerComment)
        // The photo preview stays visible after success.
        assertEquals(true, states.last().isPreviewVisible)
    }

    /**
     * Effects collects both Orbit side effects and the view model's channel events, so tests check
     * both kinds in one list. The order between the two kinds is not fixed.
     */
    private fun bidDetails(): Triple<OrderDetailsViewModel, MutableList<OrderDetailsState>, MutableList<Any>> {
        val details = OrderDetailsViewModel(CacheHolder(repository), LocationProvider.Unavailable, Clock())
        val states = mutableListOf<OrderDetailsState>()
        val effects = mutableListOf<Any>()
        details.observe(ResumedOwner(), state = { states += it }, sideEffect = { effects += it })
        // Collects from the channel inside the view model's own scope, so collection ends with the
        // view model.
        details.viewModelScope.launch { details.channel.collect { effects += it } }
        return Triple(details, states, effects)
    }

    /**
     * The resource id of the newest footer's positive button. It is null with no state yet, no
     * footer, or a label that is not an IntResource, so waiting for non-null waits for a real
     * label.
     */
    private fun List<OrderDetailsState>.positiveButton() =
        (lastOrNull()?.footerState?.positiveButtonState?.text as? StringResource.IntResource)?.resource

    /**
     * A bid: the order details' positive button on an order nobody is chosen for bids on it; the
     * order then waits for the customer, fetched again every 5 seconds, and once the customer chose
     * the bid (bid status "appoint") the footer offers Appoint and Reject.
     */
    @Test
    fun g1_theDetailsBidButtonBidsAndTellsWhenTheCustomerChoosesTheBid() {
        val (details, states, effects) = bidDetails()
        // Order 1 has no bid yet, so the footer offers the bid button.
        details.startOrderSync(load("1"), false)
        idleUntil { states.positiveButton() != null }
        assertEquals(R.string.order_details_bid, states.positiveButton())
        // This is the positive button's action. On an open order it bids.
        details.openWorkTimesheetDialog()
        idleUntil { states.positiveButton() == R.string.user_orders_status_waiting_for_bid_confirmation }
        assertEquals(R.string.user_orders_status_waiting_for_bid_confirmation, states.positiveButton())
        val bid = load("1").bid!!
        assertEquals("bid", bid.status.value)
        // Six seconds is more than the five-second refetch, so at least one refetch runs while the
        // customer has not chosen. No effect is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertTrue(effects.isEmpty())
        orders.assign(bid.id)
        // Another six seconds lets a refetch see the chosen bid, whose status is "appoint".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        idleUntil { states.positiveButton() == R.string.order_details_appoint }
        // Next to Appoint, the negative button offers Reject.
        assertEquals(R.string.order_details_reject, (states.last().footerState?.negativeButtonState?.text as? StringResource.IntResource)?.resource)
    }

    /**
     * The chosen bid taken: once the customer chose the contractor's bid (bid status "appoint"),
     * the footer offers Appoint, which accepts the bid: the order is in work and waits for the
     * fulfilment's confirmation.
     */
    @Test
    fun g1_theFootersAppointTakesTheBidTheCustomerChose() {
        // The bid is placed and chosen before the details open, so their first footer already
        // offers Appoint.
        runBlocking { repository.acceptBid("1") }
        orders.assign(load("1").bid!!.id)
        val (details, states, _) = bidDetails()
        details.startOrderSync(load("1"), false)
        idleUntil { states.positiveButton() != null }
        assertEquals(R.string.order_details_appoint, states.positiveButton())
        // On a chosen bid, the same action takes it. The footer then waits for the fulfilment's
        // confirmation.
        details.openWorkTimesheetDialog()
        idleUntil { states.positiveButton() == R.string.user_orders_status_confirm_fulfillment }
        // The server has the bid in work.
        assertEquals("in_work", load("1").bid!!.status.value)
    }

    /** A bid refused: an order that needs a medical book the contractor lacks shows the service's answer, and the bid button stays. */
    @Test
    fun g1_aBidTheServiceRefusesShowsWhyAndKeepsTheBidButton() {
        // No settings are saved in this test, so the contractor has no medical book, which order 3
        // requires.
        val (details, states, effects) = bidDetails()
        details.startOrderSync(load("3"), false)
        idleUntil { states.positiveButton() != null }
        details.openWorkTimesheetDialog()
        idleUntil { effects.isNotEmpty() && states.positiveButton() != null }
        // The refusal arrives as an error dialog event, with an empty title and the server's
        // message.
        assertEquals(ShowErrorDialogEvent(ErrorEvent("", "Для этого заказа нужна медицинская книжка")), effects.single())
        assertEquals(R.string.order_details_bid, states.positiveButton())
        // The refused bid was not created on the server.
        assertNull(load("3").bid)
    }

    /**
     * My orders: the "in work" page lists the orders the contractor works on; an order changed
     * (OrderModelChannels, as the details send it) while the page is paused reloads the page once it
     * resumes.
     */
    @Test
    fun g1_myOrdersReloadWhenAnOrderChangedWhileTheyWerePaused() {
        runBlocking { repository.acceptBid("2") }
        val bid = load("2").bid!!.id
        orders.assign(bid)
        runBlocking { repository.cancelBid(bid) } // the chosen bid accepted: in work
        // A page that lists the contractor's orders whose bids are in work, mapped to rows with
        // badges like the main list.
        val page = CompanySelectionViewModel(CacheHolder(repository), UserOrderStatus.IN_WORK.bidStatus, OrderUiMapper(OrderBadgeMapper()))
        val states = mutableListOf<UserOrdersPageState>()
        // observe is typed with Any, so each state is cast to UserOrdersPageState.
        page.observe<Any, Any>(ResumedOwner(), state = { states += it as UserOrdersPageState })
        fun ids() = states.lastOrNull()?.items.orEmpty().filterIsInstance<OrderItem>().map { it.id }
        idleUntil { ids().isNotEmpty() }
        assertEquals(listOf("2"), ids())
        // Rejecting the bid takes order 2 out of the in-work status on the server.
        runBlocking { repository.rejectBid(bid) }
        val canceled = load("2")
        // The changed order is sent as the details send it. The page does not reload on this
        // alone.
        page.viewModelScope.launch { OrderModelChannels.sendOrderModel(canceled) }
        shadowOf(Looper.getMainLooper()).idle()
        // The page still shows order 2 after the send.
        assertEquals(listOf("2"), ids())
        // refreshOrders reloads the page, and order 2 leaves it.
        page.refreshOrders()
        idleUntil { ids().isEmpty() }
        assertEquals(emptyList<String>(), ids())
    }

    /** A map marker as Play services hands a tapped one to the map's listener, with its title. */
    private fun marker(title: String?) = Marker(Proxy.newProxyInstance(zzx::class.java.classLoader, arrayOf(zzx::class.java)) { _, method, _ ->
        if (method.name == "zzl") title else null
    } as zzx)

    /**
     * A tapped marker on the orders map (OrderSelectionContinuation, as the map's listener runs
     * it): an order's marker, titled with its id, opens that order's details; the user's own marker
     * opens nothing.
     */
    @Test
    fun g1_aTappedOrderMarkerOpensThatOrdersDetails() {
        runBlocking {
            val kazan = ContractorSettingsModel.AddressModel("Казань", "Баумана", CoordinatesModel(55.7887, 49.1221))
            // Cook settings in Kazan make order 3 the map's only order, so its marker can be
            // tapped.
            ContractorChoiceSettingsLoad(repository, kazan, listOf(today.plusDays(2)), listOf("cook"), true)()
        }
        val map = OrdersMapViewModel(CacheHolder(repository), LocationProvider.Unavailable)
        val states = mutableListOf<OrdersMapState>()
        val effects = mutableListOf<Any>()
        map.observe(ResumedOwner(), state = { states += it }, sideEffect = { effects += it })
        // Waits for the orders to load. The tap below looks up the order by the marker's title
        // among them.
        idleUntil { states.lastOrNull()?.let { !it.isLoading && it.orders.isNotEmpty() } == true }
        // A marker with no title, like the user's own marker, opens nothing.
        map.intent { OrderSelectionContinuation(map, marker(null))(this) }
        // Runs everything queued, so an effect from the untitled tap would already be in the list.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(effects.none { it is app.actions.NavigatedToOrderDetails })
        // A marker titled "3" opens order 3's details.
        map.intent { OrderSelectionContinuation(map, marker("3"))(this) }
        idleUntil { effects.any { it is app.actions.NavigatedToOrderDetails } }
        assertEquals("3", effects.filterIsInstance<app.actions.NavigatedToOrderDetails>().single().order.id)
        // The tap also stores the chosen order on the view model.
        assertEquals("3", map.selectedOrder!!.id)
    }
}

