package app.orderdetails

import org.orbitmvi.orbit.syntax.simple.intent
import ru.selvotec.feature_orders_api.domain.model.OrderModel

// OrderStatusHandler's names for the built first-commit intent blocks of this view model: the wait while
// nobody is chosen (ReduceFindingStateContinuation), the wait while the reported work awaits the customer
// (ReduceConfirmationStateContinuation), and the order's timer (LaunchOrderDetailsJobContinuation).
internal fun OrderDetailsViewModel.showFinding() = intent { waitForAssignment(this) }

internal fun OrderDetailsViewModel.showConfirmation() =
    intent { ReduceConfirmationStateContinuation(this@showConfirmation, null).invoke(this, null) }

internal fun OrderDetailsViewModel.launchOrderDetails(order: OrderModel) =
    intent { LaunchOrderDetailsJobContinuation(this@launchOrderDetails, order, null).invoke(this, null) }
