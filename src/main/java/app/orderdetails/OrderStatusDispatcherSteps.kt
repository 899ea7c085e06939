package app.orderdetails

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.selvotec.feature_location_api.provider.LocationProvider

// OrderStatusDispatcher's steps, as the footer's positive button offers them (MultiplexLambda 6): a bid on
// an order nobody is chosen for, the appointment taken (AppointmentCheckCoroutine), the work confirmed at the
// order's address, else the work timesheet of the order's bid.
internal fun OrderDetailsViewModel.showFindingStart() = intent { startOrderFinding(this) }

internal fun OrderDetailsViewModel.showAssign() = intent { AppointmentCheckCoroutine(this@showAssign, null).invoke(this, null) }

/**
 * At the order's address: the location settings are checked (LocationCheckAction) and, on a device with a
 * location provider, the location permission asked (LocationSettingsRequested); with it granted, the work is
 * confirmed where the device is (OrderListCoroutine). Without a provider, the check alone tells the user. The
 * work timesheet follows once the service confirmed the work at the address (handleBidResult).
 */
internal fun OrderDetailsViewModel.showCancelled() = intent {
    locationCheckAction(this)
    if (locationProvider != LocationProvider.Unavailable) postSideEffect(LocationSettingsRequested.INSTANCE)
}

internal fun OrderDetailsViewModel.showBidResult() = intent { postSideEffect(workTimeSheetOfBid()) }

/** The work timesheet of the current order's bid. */
private fun OrderDetailsViewModel.workTimeSheetOfBid() =
    NavigatedToWorkTimeSheetVerification(checkNotNull(getOrderState(currentOrderId).order.bid?.id) { "bidId can not be null" })

/** AppointmentCheckCoroutine's intent: the appointment taken with the bid's id (assignOrder). */
class BidSubmitAction(
    private val viewModel: OrderDetailsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (app.context.ContextProvider) -> Unit {
    override suspend fun invoke(scope: app.context.ContextProvider) = viewModel.assignOrder(scope)
}
