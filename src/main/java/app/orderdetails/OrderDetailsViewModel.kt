/*
 * Holds the order details screen's Orbit container and a map of per-order states keyed by order
 * id, with currentOrderId selecting the shown entry. Order data goes from cacheHolder.getOrder
 * into orderStates, and refreshCurrentOrderState then reduces the screen state from that stored
 * entry. An entry for currentOrderId must therefore exist before any refresh or bid step, because
 * getOrderState throws otherwise. One activeJob holds the running order wait, and both
 * restartOrderFlow overloads cancel it before launching a replacement. Starting work checks the
 * location mode, then needs userLat and userLon set before handleBidResult confirms fulfillment
 * and turns a failure into an error event for the screen.
 */
package app.orderdetails

import androidx.lifecycle.viewModelScope
import app.payment.ui.ChannelViewModel
import app.payment.ui.ErrorEvent
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import events.ClearErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowRetryEvent
import events.ShowErrorTextEvent as ShowValidationErrorsEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.location2.LocationRequest2 as LocationRequestConfig
import ru.selvotec.feature_location_api.provider.LocationProvider as AppMode
import ru.selvotec.feature_location_api.provider.LocationProvider.Unavailable as RestrictedMode
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import circuit.breaker.CacheHolder
import clock.Clock as ResourceProvider
import app.result.Failure
import app.result.Idle
import app.result.Success
import ru.selvotec.core_utils.StringResourceResolver
import ru.selvotec.feature_location_api.model.LocationPriority
import ru.selvotec.feature_orders_api.domain.model.OrderModel
import taxi.caspiy.R
import text.ResourceText
import timber.log.Timber
import app.orderdetails.LocationErrorOccurred as ErrorMessageGiven
import kotlinx.coroutines.Job as OrderSyncStep

class OrderDetailsViewModel(
    internal val cacheHolder: CacheHolder,
    private val repository: AppMode,
    private val resources: ResourceProvider
) : ChannelViewModel(), ContainerHost<OrderDetailsState, OrderDetailsEvent> {

    /**
     * Built during construction from startOrderSyncState, so the screen starts with details null;
     * the container getter returns this one instance.
     */
    private val stateContainer = startOrderSyncState()
    /**
     * Cached order states keyed by order id: refreshOrder inserts or replaces the entry for the
     * fetched id, and getOrderState throws on a missing key.
     */
    val orderStates = mutableMapOf<String, OrderState>()
    override val container: Container<OrderDetailsState, OrderDetailsEvent>
        get() = stateContainer

    // Cancels the running order job and starts a new one while the state holds an order
    fun restartOrderFlow(
        currentScope: SimpleSyntax<OrderDetailsState, OrderDetailsEvent>,
        lastResult: OrderSyncStep,
        block: suspend SimpleSyntax<OrderDetailsState, OrderDetailsEvent>.() -> Unit
    ) {
        // The previous job is cancelled even when nothing new starts below, so with no order in
        // the state the flow just stops.
        activeJob?.cancel(null)
        if (currentScope.state.details?.order != null) {
            // Launched in viewModelScope rather than in the intent, so the block outlives the
            // calling intent and ends when the view model is cleared or the next restart cancels
            // it.
            activeJob = viewModelScope.launch {
                currentScope.block()
            }
        }
    }

    /**
     * The single job that both restartOrderFlow overloads cancel and replace; null until the first
     * restart.
     */
    var activeJob: Job? = null

    /**
     * The form the Java pieces call (ReduceFindingStateContinuation, ReduceConfirmationStateContinuation):
     * the shown order is fetched again every 5 seconds while [checkFunc] holds, then handed to
     * [onFound]; the wait of an order shown before is stopped.
     */
    fun restartOrderFlow(scope: ContextProvider, checkFunc: (OrderModel) -> Boolean, onFound: suspend (OrderModel) -> Unit) {
        // Cancelling first means an order shown earlier stops being polled as soon as another
        // restart begins.
        activeJob?.cancel()
        activeJob = viewModelScope.launch {
            // The order is read from orderStates inside the coroutine, so a missing entry for
            // currentOrderId throws there; a null order fails the predicate before checkFunc sees
            // it.
            startOrderPollingTimer(this, scope, getOrderState(currentOrderId).order, { it != null && checkFunc(it) }, onFound)
        }
    }

    /** The shown order's expiry timer (LaunchOrderDetailsJobContinuation). */
    @JvmField
    var lastResult: Job? = null

    var syncJob: Job? = null

    /**
     * Id of the shown order and the key into orderStates; it is empty by default, and
     * getOrderState(currentOrderId) throws until an entry with this key exists.
     */
    var currentOrderId: String = ""

    val highAccuracyLocationRequest = LocationRequestConfig(
        LocationPriority.PRIORITY_HIGH_ACCURACY,
    )

    /**
     * Creates the Orbit container with an initial state whose details are null; it is called once,
     * from the stateContainer initializer.
     */
    private fun startOrderSyncState() =
        container<OrderDetailsState, OrderDetailsEvent>(
            OrderDetailsState(null, false, null),
        )

    /**
     * When false, refreshCurrentOrderState leaves the screen state untouched, although
     * refreshOrder still updates orderStates and runs its action.
     */
    var shouldRefresh = true
    private suspend fun refreshCurrentOrderState(flow: SimpleSyntax<OrderDetailsState, OrderDetailsEvent>) {
        if (shouldRefresh) {
            // The state is read from the cache before reduce, so the screen is rendered from
            // orderStates rather than from its own current state.
            val currentOrderState = getOrderState(currentOrderId)
            // The order's details and the footer's buttons for where its bid stands (MultiplexLambda 6).
            flow.reduce { app.dispatch2.MultiplexLambda(currentOrderState, 6, this@OrderDetailsViewModel).invoke(this) as OrderDetailsState }
        }
    }

    /**
     * Throws IllegalStateException with "orderState can not be null" when no state is stored for
     * the id, for example before refreshOrder has cached the first order.
     */
    fun getOrderState(id: String): OrderState {
        return checkNotNull(orderStates[id]) { "orderState can not be null" }
    }

    /** Set while a load that the screen started runs (OrderLoadStarter). */
    var isLoading = false

    // The folder's intent pieces call these with the intent's ContextProvider: this screen's SimpleSyntax.
    internal suspend fun loadOrderState(scope: ContextProvider) = refreshCurrentOrderState(scope.screen())

    /**
     * Kotlin picks between this overload and the private one by argument type, so a SimpleSyntax
     * argument goes straight to the private one.
     */
    internal suspend fun refreshCurrentOrderState(scope: ContextProvider) = refreshCurrentOrderState(scope.screen())

    /**
     * Delegates to the private overload that takes the screen's SimpleSyntax, using the same
     * resolution by argument type.
     */
    internal suspend fun refreshOrder(scope: ContextProvider, action: suspend (OrderModel) -> Unit) =
        refreshOrder(scope.screen(), action)

    /**
     * Inside this extension, the call with screen() resolves to the two-argument member of the
     * same name.
     */
    internal suspend fun ContextProvider.notifyIfContractorAssigned(order: OrderModel) =
        notifyIfContractorAssigned(screen(), order)

    /** The bid steps' wait for the customer's choice (OrderStatusCheck), in an intent of this view model. */
    internal fun ContextProvider.waitForAssignment() = waitForAssignment(this)

    // LocationUpdateCoroutine's names for the stored order states and the location provider.
    internal val stateKey get() = currentOrderId
    internal val states get() = orderStates
    internal val locationProvider get() = repository
    internal fun stateFor(id: String) = getOrderState(id)
    internal suspend fun publishState(scope: ContextProvider) = refreshCurrentOrderState(scope.screen())
    /**
     * Returns false after posting ShowNoOrdersEffect when the location provider is the restricted
     * mode.
     */
    internal suspend fun checkLocationPermission(scope: ContextProvider) = ensureLocationPermission(scope.screen())

    /** The user's position is known: confirm the start of work on the bid there. */
    internal suspend fun onLocationReceived(scope: ContextProvider) = handleBidResult(scope.screen())

    /** "Start work" on the details' footer: take the user's position, then confirm the bid there. */
    fun startWork() = intent { LocationUpdateCoroutine(this@OrderDetailsViewModel, this) }

    /** The screen's current state, as the polling timer reads it. */
    internal operator fun ContextProvider.invoke(): OrderDetailsState = screen().state

    /**
     * The cast is unchecked because generic arguments are erased at runtime, so only the
     * SimpleSyntax type itself is checked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun ContextProvider.screen() = this as SimpleSyntax<OrderDetailsState, OrderDetailsEvent>

    fun startOrderSync(
        initialOrder: OrderModel,
        runOnStart: Boolean
    ): Job = intent {
        // The handler runs before the permission check below, since both run one after the other
        // in the same intent coroutine.
        OrderAcceptHandler(this@OrderDetailsViewModel, initialOrder, runOnStart)(this)

        // The location mode is checked only when runOnStart is true, and the Boolean result is
        // dropped here.
        if (runOnStart) {
            ensureLocationPermission(this)
        }

    }

    // Returns false after notifying the screen when the app runs in the restricted mode
    suspend fun ensureLocationPermission(flow: SimpleSyntax<OrderDetailsState, OrderDetailsEvent>): Boolean {

        // Compares with == against the Unavailable provider object imported as RestrictedMode; any
        // other provider passes.
        if (repository == RestrictedMode) {
            flow.postSideEffect(ShowNoOrdersEffect.INSTANCE)
            return false
        }
        return true

    }


    private suspend fun handleBidResult(
        flow: SimpleSyntax<OrderDetailsState, OrderDetailsEvent>,
    ) {
        // The bid id and both coordinates must be present before the network call; a missing order
        // state, bid or coordinate throws IllegalStateException and nothing is confirmed.
        val bidId = checkNotNull(getOrderState(currentOrderId).order.bid?.id) { "bidId can not be null" }
        val lat = checkNotNull(userLat) { "user lat must exist" }
        val lon = checkNotNull(userLon) { "user lon must exist" }
        val bidFulfillmentResult = cacheHolder.confirmFulfillment(bidId, lat, lon)
        Timber.tag("BaseOrbitViewModel").d("unwrap: result $bidFulfillmentResult")
        when (bidFulfillmentResult) {
            is Success -> {
                // The order is fetched again first, so the cache and the screen show the new
                // status before the effects below; if that fetch fails, its error event is emitted
                // and the effects are still posted.
                refreshOrder(flow) { }
                flow.postSideEffect(
                    MessageGiven(
                        ResourceText.fromRes(
                            R.string.order_details_fulfillment_confirmed_msg,
                        ),
                    ),
                )
                // Confirmed at the order's address: the work timesheet follows (the footer's showCancelled).
                flow.postSideEffect(NavigatedToWorkTimeSheetVerification(bidId))
            }

            is Idle -> Unit
            is Failure -> {
                val errorResult = bidFulfillmentResult.errorResult
                when (errorResult) {

                    is ApiError -> {
                        val apiErrorModel = errorResult.error
                        val code = apiErrorModel.code
                        val msg = apiErrorModel.detail ?: ""
                        val errors = apiErrorModel.fields

                        // Only code 422 gets the coordinates-specific message; every other code
                        // falls through to the field, title and detail handling that refreshOrder
                        // also uses.
                        when (code) {
                            // Invalid coordinates: show the message of the "coordinates" field
                            422 -> {
                                // Takes the first message of the field named "coordinates", or
                                // null when there are no field errors, no such field, or no
                                // messages; e.g. a coordinates field with messages ["X"] gives
                                // "X".
                                val error = errors?.firstOrNull { it.name == "coordinates" }?.messages?.firstOrNull()
                                flow
                                    .postSideEffect(
                                        ErrorMessageGiven(
                                            StringResourceResolver.fromNullableString(
                                                msg,
                                            ),
                                            StringResourceResolver.fromNullableString(
                                                error,
                                            ),
                                        ),
                                    )
                            }

                            else -> {
                                // When field errors exist, the first field message is shown
                                // on the screen.
                                if (errors != null) {
                                    // Falls back to the detail, then to an empty string; e.g. an
                                    // empty field list with detail "D" shows "D".
                                    val error = errors.firstOrNull()?.messages?.firstOrNull() ?: apiErrorModel.detail ?: ""
                                    emitEvent(
                                        ShowValidationErrorsEvent(
                                            errors,
                                            StringResourceResolver.fromNullableString(error),
                                        )
                                    )
                                } else if (!apiErrorModel.title.isNullOrEmpty() || msg.isNotEmpty()) {
                                    // Reached only with no field errors and a non-empty title or
                                    // detail; a null title is passed as an empty string.
                                    emitEvent(
                                        ShowErrorDialogEvent(
                                            error = ErrorEvent(
                                                apiErrorModel.title ?: "",
                                                msg,
                                            ),
                                        )
                                    )
                                } else {
                                    // With no field errors, no title and no detail, the only thing
                                    // that happens is that the shown error is cleared.
                                    emitEvent(ClearErrorEvent)
                                }
                            }
                        }
                    }


                    is ConnectionError -> {
                        // A connection failure shows the empty state instead of the retry offered
                        // for server and circuit-breaker errors.
                        emitEvent(ShowEmptyStateEvent)
                    }

                    is ServerError -> {
                        // The three server error types handled here all lead to the same retry
                        // event.
                        when (errorResult.type) {
                            is NetworkError -> emitEvent(ShowRetryEvent)

                            is TimeoutError -> emitEvent(ShowRetryEvent)

                            is UnknownError -> emitEvent(ShowRetryEvent)
                        }
                    }


                    is InternalError -> Unit

                    is CircuitBreakerError ->
                        emitEvent(ShowRetryEvent)
                }
            }
        }
    }

    /**
     * handleBidResult throws while either coordinate is still null, so both must be assigned
     * before onLocationReceived runs.
     */
    internal var userLat: Double? = null
    internal var userLon: Double? = null

    suspend fun notifyIfContractorAssigned(
        flow: SimpleSyntax<OrderDetailsState, OrderDetailsEvent>,
        order: OrderModel,
    ) {
        // Only FINDING or ASSIGNED orders count; e.g. an ASSIGNED order whose bid status value is
        // "assigned" triggers the update and message, while any other bid status does nothing.
        val isOrderActive = order.status == OrderModel.Status.FINDING || order.status == OrderModel.Status.ASSIGNED
        val isBidAssigned = order.bid?.status?.value == "assigned"
        val orderWasAssigned = isOrderActive && isBidAssigned
        if (orderWasAssigned) {
            // The details are set in a separate intent rather than through flow.reduce, and
            // directly from the given order rather than from orderStates.
            intent {
                reduce { state.copy(details = OrderDetails(order)) }
            }
            flow.postSideEffect(
                MessageGiven(
                    ResourceText.fromRes(
                        R.string.order_details_current_contractor_assigned_to_order_msg,
                    ),
                ),
            )
        }
    }

    private suspend fun refreshOrder(
        flow: SimpleSyntax<OrderDetailsState, OrderDetailsEvent>,
        action: suspend (OrderModel) -> Unit,
    ) {
        // The id is captured once, so the result is stored under the id that was fetched even if
        // currentOrderId changes while getOrder suspends.
        val orderId = currentOrderId
        val result = cacheHolder.getOrder(orderId)
        Timber.tag("BaseOrbitViewModel").d("unwrap: result $result")
        when (result) {
            is Success -> {
                val updatedOrder = result.value
                val orderState = orderStates[orderId]
                // An existing entry keeps its other fields and gets only the new order; with no
                // entry a new OrderState is created, after which getOrderState works for this id.
                orderStates[orderId] = orderState?.copy(order = updatedOrder) ?: OrderState(updatedOrder)
                // The screen refresh runs before action, so the callback sees the cache and the
                // screen already updated.
                refreshCurrentOrderState(flow)
                action(updatedOrder)
            }

            is Idle -> Unit
            is Failure -> {
                val errorResult = result.errorResult
                when (errorResult) {

                    is ApiError -> {
                        val apiErrorModel = errorResult.error
                        val msg = apiErrorModel.detail ?: ""
                        val errors = apiErrorModel.fields

                        // The error handling matches handleBidResult's non-422 branch, since this
                        // request has no coordinates case.
                        if (errors != null) {
                            val error = errors.firstOrNull()?.messages?.firstOrNull() ?: apiErrorModel.detail ?: ""
                            emitEvent(
                                ShowValidationErrorsEvent(
                                    errors,
                                    StringResourceResolver.fromNullableString(error),
                                )
                            )
                        } else if (!apiErrorModel.title.isNullOrEmpty() || msg.isNotEmpty()) {
                            emitEvent(
                                ShowErrorDialogEvent(
                                    error = ErrorEvent(
                                        apiErrorModel.title ?: "",
                                        msg,
                                    ),
                                )
                            )
                        } else {
                            emitEvent(ClearErrorEvent)
                        }
                    }


                    is ConnectionError -> {
                        emitEvent(ShowEmptyStateEvent)
                    }

                    is ServerError -> {
                        when (errorResult.type) {
                            is NetworkError -> emitEvent(ShowRetryEvent)

                            is TimeoutError -> emitEvent(ShowRetryEvent)

                            is UnknownError -> emitEvent(ShowRetryEvent)
                        }
                    }


                    is InternalError -> Unit

                    is CircuitBreakerError ->
                        emitEvent(ShowRetryEvent)
                }
            }
        }
    }

}
