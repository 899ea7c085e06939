package app.orderdetails

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.ticketdetails.ReferenceAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.context.ContextProvider
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.selvotec.feature_orders_impl.orders.presentation.details.OrderDetailsFragment
import ru.selvotec.feature_orders_api.domain.model.OrderModel
import taxi.caspiy.R

/** The close button of the order details: the sheet goes down (NavigateBack). */
fun OrderDetailsViewModel.reject() = intent { postSideEffect(NavigateBack.INSTANCE) }

/** The footer's positive button: the step of the shown order's bid (OrderStatusDispatcher). */
fun OrderDetailsViewModel.openWorkTimesheetDialog() = intent { OrderStatusDispatcher(this@openWorkTimesheetDialog)() }

/**
 * After a bid: the order waits for the customer's choice (ReduceFindingStateContinuation: fetched
 * again while it is a FINDING order with its bid in "bid"), then FindingBidHandler takes it.
 */
internal fun OrderDetailsViewModel.waitForAssignment(scope: ContextProvider) {
    ReduceFindingStateContinuation(this, null).invoke(scope, null)
}

/** The order that stopped waiting for the customer: the contractor is told when the customer chose their bid. */
class FindingBidHandler(
    private val viewModel: OrderDetailsViewModel,
    private val scope: ContextProvider,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (OrderModel) -> Unit {
    override suspend fun invoke(order: OrderModel) = with(viewModel) { scope.notifyIfContractorAssigned(order) }
}

/** The accepted order goes to the screens that show it (OrderModelChannels). */
internal suspend fun OrderDetailsViewModel.onBidAccepted(@Suppress("UNUSED_PARAMETER") scope: ContextProvider, order: OrderModel) =
    OrderModelChannels.sendOrderModel(order)

// The bid steps' names for the view model's network failure events.
internal fun OrderDetailsViewModel.onServerError() = onNetworkUnavailable()

internal fun OrderDetailsViewModel.onTimeoutError() = onTimeout()

/**
 * The single location permission's answer (the screens' PermissionResultIntent): granted goes on
 * with the start of work, refused tells the user how to allow it (a turned-on location goes on with
 * the start of work too: startWork). The sheet's own request answers through OrderListCoroutine.
 */
fun OrderDetailsViewModel.onPermissionResult(granted: Boolean) {
    if (granted) startWork() else intent { postSideEffect(PermissionDisabledDialog.INSTANCE) }
}

/**
 * The order details sheet's callback, in the map's host (under both names the host gives it: the
 * behaviour's BottomSheetStateCallback and the sheet's FragmentAction) and in the details dialog
 * (BottomSheetSetup). It gets the sheet's states and the effects the sheet leaves to its screen: a
 * hidden sheet closes the screen, and the work timesheet's verification opens once the user
 * confirms its dialog.
 */
class OrderDetailsHostCallback(@Suppress("UNUSED_PARAMETER") kind: Int, private val host: Fragment) :
    BottomSheetBehavior.BottomSheetCallback(), (Any?) -> Unit {

    override fun onStateChanged(bottomSheet: View, newState: Int) = invoke(newState)

    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit

    override fun invoke(state: Any?) {
        when (state) {
            BottomSheetBehavior.STATE_HIDDEN ->
                if (host is DialogFragment) host.dismiss() else host.parentFragmentManager.beginTransaction().remove(host).commit()
            is NavigatedToWorkTimeSheetVerification -> {
                val sheet = if (host is OrderDetailsHostFragment) host.presenter else (host as OrderDetailsFragment).dialogHelper
                val navController = if (host is OrderDetailsHostFragment) host.ordersMapController else NavHostFragment.findNavController(host)
                sheet?.showWorkTimesheetDialog {
                    navController.navigate(R.id.action_global_workTimeSheetVerificationFragment, bundleOf("bidId" to state.bidId))
                }
            }
            // The screen's other effects go to its handleSideEffect (ReferenceAdapter 7 in the map's host, 8 in the dialog).
            is OrderDetailsEvent -> ReferenceAdapter(if (host is OrderDetailsHostFragment) 7 else 8, host).invoke(state)
        }
    }
}
