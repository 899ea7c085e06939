/*
 * Drives the orders map screen through an Orbit container. Its state holds a loading flag, the
 * orders drawn on the map, the user location and the category tabs, and OrdersMapStartAction runs
 * as its creation step. Orders are cached per category in ordersByCategory as LoadState values.
 * emitOrdersForCategory reads the selected category's entry, and loadOrdersPage fills it by
 * fetching every page. Location work goes through checkLocationPermission first, then reads or
 * fetches a position and posts a side effect. handleOrderResult fills a missing user location from
 * the contractor settings and turns each failure kind into an error event.
 */
package app.actions

import android.location.Location
import app.callbacks.ErrorCallback
import app.errors.AccessError
import app.errors.AuthErrorType
import app.errors.BackendError
import app.errors.ConnectionErrorType
import app.errors.ForbiddenErrorType
import app.errors.HttpError
import app.errors.NotFoundError
import app.errors.SilentError
import events.ClearErrorEvent
import events.ShowErrorTextEvent as FieldsErrorEvent
import events.ShowErrorDialogEvent as MessageErrorEvent
import events.ShowEmptyStateEvent
import events.ShowRetryEvent
import app.jobs.ActiveJob
import app.loadstate.Idle
import app.loadstate.LoadError
import app.loadstate.LoadState
import app.loadstate.Loaded
import app.loadstate.Loading
import app.location2.LocationRequest2 as LocationRequestParams
import timber.log.Timber
import app.logtags.LogTags
import circuit.breaker.CacheHolder
import app.payment.ui.ChannelViewModel
import app.payment.ui.ErrorEvent as ErrorMessage
import tabs.TabItem
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import app.result.Failure
import app.result.Success
import ru.selvotec.core_utils.StringResourceResolver
import ru.selvotec.feature_location_api.model.LocationPriority
import ru.selvotec.feature_location_api.provider.LocationProvider
import ru.selvotec.feature_orders_api.domain.model.OrderModel
import ru.selvotec.feature_orders_api.domain.model.OrdersCategory
import taxi.caspiy.R
import app.actions.MapEvent as OrdersMapSideEffect

class OrdersMapViewModel(
    val interactor: CacheHolder,
    val locationProvider: LocationProvider
) : ChannelViewModel(), ContainerHost<OrdersMapState, OrdersMapSideEffect> {
    /**
     * The initial state is built from false, an empty order list, null and two tabs. The tab ids
     * are the OrdersCategory ordinals, which is what the tab observer compares tab tags against.
     */
    override val container: Container<OrdersMapState, OrdersMapSideEffect> =
        container(
            OrdersMapState(
                false,
                emptyList<OrderModel>(),
                null,
                setOf(
                    TabItem(OrdersCategory.SUITABLE.ordinal, R.string.orders_common_category_suitable),
                    TabItem(OrdersCategory.OTHER.ordinal, R.string.orders_common_category_other)
                )
            ),
            onCreate = { OrdersMapStartAction(this@OrdersMapViewModel, null).invoke(this, null) }
        )

    /**
     * Shared by updateCurrentLocation and refreshLocation, so the settings check and the location
     * fetch use the same request.
     */
    val locationRequest =
        LocationRequestParams(
            LocationPriority.PRIORITY_HIGH_ACCURACY,
            5000L
        )

    /**
     * Set to true while handleOrderResult fetches settings, so an overlapping call returns early
     * instead of fetching twice.
     */
    var refreshing = false
    var loadJob: ActiveJob? = null
    var selectedOrder: OrderModel? = null
    /**
     * Decides which cache entry emitOrdersForCategory shows. It starts at SUITABLE, which is the
     * first tab's category.
     */
    var selectedCategory = OrdersCategory.SUITABLE

    /**
     * Both keys exist from the start; emitOrdersForCategory throws if the selected key is missing.
     * Idle means that category has not been fetched yet.
     */
    val ordersByCategory =
        linkedMapOf<OrdersCategory, LoadState<List<OrderModel>>>().apply {
            put(OrdersCategory.SUITABLE, Idle)
            put(OrdersCategory.OTHER, Idle)
        }

    /**
     * Loads the selected category's orders again, with the progress shown meanwhile; a manual
     * refresh (the screen coming back) first drops the pages loaded for every category.
     */
    fun refresh(manual: Boolean) = intent {
        if (manual) ordersByCategory.keys.forEach { ordersByCategory[it] = Idle }
        // The flag stays true across every page request that loadOrdersPage makes.
        reduce { state.copy(isLoading = true) }
        emitOrdersForCategory(this)
        reduce { state.copy(isLoading = false) }
    }

    /** The user's location button: the map goes to the user's position (no initial focus). */
    fun onUserLocationClick() = intent { updateCurrentLocation(this, false) }

    /** The camera was moved by the user; the screen keeps no state for it. */
    fun onMapMoved() = Unit

    /**
     * Does nothing if a user location is already known or another call is running. Otherwise it
     * reads the contractor settings and uses the chosen address's coordinates as userLocation.
     */
    suspend fun handleOrderResult(scope: SimpleSyntax<OrdersMapState, OrdersMapSideEffect>) {
        val userLoc = scope.state.userLocation

        val canRefresh = (userLoc == null && !refreshing)
        if (!canRefresh) return

        refreshing = true

        val accountResult = interactor.getContractorSettings()
        val logger = Timber.Forest
        logger.d(LogTags.tagged(logger, "BaseOrbitViewModel", "unwrap: result ", accountResult))

        when (accountResult) {
            is Success -> {
                val data = accountResult.value
                val coords = data.choice.address
                    ?.coordinates

                // Settings with no address or no coordinates leave userLocation null, so a later
                // call tries again.
                if (coords != null) {
                    scope.reduce { state.copy(userLocation = Pair(coords.lat, coords.lon)) }
                }
            }

            is Failure -> {
                val errResult = accountResult.errorResult

                when (errResult) {
                    is SilentError -> {

                    }

                    is NotFoundError -> {
                        showError(ShowEmptyStateEvent)
                    }

                    is AccessError -> {
                        showError(ShowRetryEvent)
                    }

                    is HttpError -> {
                        val errType = errResult.type
                        // All three callbacks are built before dispatching on the type; an
                        // HttpError type outside the three listed shows nothing.
                        val showForbidden = ErrorCallback(this, 13)
                        val showAuthError = ErrorCallback(this, 12)
                        val showToast = ErrorCallback(this, 14)

                        when (errType) {
                            is ConnectionErrorType -> {
                                showToast()
                            }

                            is AuthErrorType -> {
                                showAuthError()
                            }

                            is ForbiddenErrorType -> {
                                showForbidden()
                            }
                        }
                    }

                    is BackendError -> {
                        val details = errResult.error
                        val fields = details.fields
                        val code = details.code

                        // Field errors come first. The message is the first field's first message,
                        // falling back to detail and then to an empty string. Example: fields
                        // whose first entry has no messages, plus detail "Bad", shows "Bad".
                        if (fields != null) {
                            val errMessage = fields.firstOrNull()?.messages?.firstOrNull()
                                ?: details.detail.orEmpty()
                            val backendPayload = FieldsErrorEvent(
                                fields,
                                StringResourceResolver
                                    .fromNullableString(errMessage)
                            )
                            showError(backendPayload)
                        } else {
                            val title = details.title
                            val message = details.detail

                            // Without fields, a dialog appears if either title or detail is
                            // non-empty, with the missing one passed as empty. When both are
                            // empty, the error is cleared instead.
                            val isPresent = !title.isNullOrEmpty() || !message.isNullOrEmpty()

                            if (isPresent) {
                                val errorWrapper = ErrorMessage(title.orEmpty(), message.orEmpty())
                                showError(MessageErrorEvent(errorWrapper))
                            } else {
                                showError(ClearErrorEvent)
                            }
                        }
                    }
                }
            }

            else -> {
            }
        }

        // Reached after success and after every handled failure, so the next call can run again.
        refreshing = false
    }

    /**
     * Reads selectedCategory once at the start, so its result always goes to the category it began
     * with. Loaded reuses the cached orders. Loading yields an empty list, because loadOrdersPage
     * is already filling that entry. Idle and LoadError trigger a full reload.
     */
    suspend fun emitOrdersForCategory(scope: SimpleSyntax<OrdersMapState, OrdersMapSideEffect>) {
        val activeCategory = selectedCategory
        val loadState =
            ordersByCategory[activeCategory]
                ?: throw IllegalStateException("ordersLoadStateByCategory with category $activeCategory must exist")

        val emittedOrders = when (loadState) {
            is Loaded -> {
                loadState.value
            }

            is Loading -> {
                emptyList()
            }

            is Idle,
            is LoadError -> {
                loadOrdersPage(activeCategory)
            }
        }

        // The state always receives a list, so a load in progress or a failed load leaves no order
        // markers on the map.
        scope.reduce { state.copy(orders = emittedOrders) }
    }

    /**
     * Reuses a known userLocation; otherwise it asks the provider for a current fix. A null fix
     * ends the call without posting anything. Callers decide initialFocus: the location button
     * passes false.
     */
    suspend fun updateCurrentLocation(
        scope: SimpleSyntax<OrdersMapState, OrdersMapSideEffect>,
        initialFocus: Boolean
    ) {
        val hasLocationPermission = checkLocationPermission(scope)
        if (!hasLocationPermission) return

        var userLoc: Pair<Double, Double>? = scope.state.userLocation

        if (userLoc == null) {
            val fetchedLocation: Location? =
                (locationProvider as LocationProvider.Provider).getCurrentLocation(locationRequest)

            if (fetchedLocation == null) return

            userLoc = Pair(fetchedLocation.latitude, fetchedLocation.longitude)
        }

        val navigationInfo = NavigatedToLocationOnMap(
            userLoc.first,
            userLoc.second,
            initialFocus
        )

        scope.postSideEffect(navigationInfo)
    }

    suspend fun checkLocationPermission(scope: SimpleSyntax<OrdersMapState, OrdersMapSideEffect>): Boolean {
        // The only test is that the provider is not the Unavailable value. On denial,
        // AllowInputEvent is posted, and the callers simply return.
        val authorized = locationProvider != LocationProvider.Unavailable

        if (!authorized) {
            scope.postSideEffect(AllowInputEvent)
        }

        return authorized
    }

    /**
     * Marks the category Loading, then requests pages of 200 starting at page 1 and appends each
     * page's items. It stops when the current page equals the response's lastPage. Example:
     * lastPage 3 means three calls (pages 1, 2 and 3), and all their items are cached as Loaded.
     */
    suspend fun loadOrdersPage(targetCategory: OrdersCategory): List<OrderModel> {
        val collectedOrders = mutableListOf<OrderModel>()
        var currentPage = 1

        ordersByCategory[targetCategory] = Loading

        while (true) {
            val rangeResult = interactor.getOrders(targetCategory, currentPage, 200)

            if (rangeResult is Success) {
                collectedOrders.addAll(rangeResult.value.items)
            } else {
                // A failed page throws away the pages already collected. The LoadError entry makes
                // the next emit start again from page 1.
                ordersByCategory[targetCategory] = LoadError()
                return emptyList()
            }

            // A failure has already returned above, so rangeResult is a Success here. lastPage is
            // read again from each response.
            val isLastPage = (currentPage == rangeResult.value.lastPage)

            if (isLastPage) {
                break
            } else {
                currentPage++
            }
        }

        // The cache gets a copy of the list, while the caller gets the mutable list itself.
        ordersByCategory[targetCategory] =
            Loaded(collectedOrders.toList())

        return collectedOrders
    }
}
