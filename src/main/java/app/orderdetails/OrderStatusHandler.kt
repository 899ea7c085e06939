/*
 * Handles an accepted order's status for OrderAcceptHandler. Finding and awaiting-confirmation
 * orders show their screens. A cancelled order reopens the order details for that order. Any other
 * status does nothing.
 */
package app.orderdetails

import org.orbitmvi.orbit.syntax.simple.intent
import orderstatus.OrderStatusChecker
import ru.selvotec.feature_orders_api.domain.model.OrderModel

class OrderStatusHandler(
    private val viewModel: OrderDetailsViewModel
) {
    suspend operator fun invoke(order: OrderModel) {
        when {
            OrderStatusChecker.isFinding(order) -> viewModel.intent(true) { viewModel.showFinding() }

            OrderStatusChecker.isAwaitingConfirmation(order) -> viewModel.intent(true) { viewModel.showConfirmation() }

            OrderStatusChecker.isCancelled(order) -> viewModel.intent(true) { viewModel.launchOrderDetails(order) }
        }
    }
}
