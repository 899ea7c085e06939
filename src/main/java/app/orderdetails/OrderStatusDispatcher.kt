/*
 * Shows the screen that matches the current order's status. It reads the cached state for
 * currentOrderId and runs one show action in a view-model intent. The first matching branch wins,
 * and when none match nothing is shown.
 */
package app.orderdetails

import org.orbitmvi.orbit.syntax.simple.intent
import orderstatus.OrderStatusChecker
import ru.selvotec.feature_orders_api.domain.model.OrderModel

class OrderStatusDispatcher(
    private val viewModel: OrderDetailsViewModel
) {
    suspend operator fun invoke() {
        val newState = viewModel.getOrderState(viewModel.currentOrderId)

        val currentOrderModel = newState.order
        when {
            // Checked first, so a FINDING order with no bid gets the finding-start screen before
            // the other checks run. A FINDING order that has a bid falls through. If it is neither
            // assigned nor cancelled but hasBid is true, showBidResult runs.
            currentOrderModel.status == OrderModel.Status.FINDING && currentOrderModel.bid == null -> {
                viewModel.intent(true) {
                    viewModel.showFindingStart()
                }
            }

            OrderStatusChecker.isAssigned(currentOrderModel) -> {
                viewModel.intent(true) {
                    viewModel.showAssign()
                }
            }

            OrderStatusChecker.isCancelled(currentOrderModel) -> {
                viewModel.intent(true) {
                    viewModel.showCancelled()
                }
            }

            OrderStatusChecker.hasBid(currentOrderModel) -> {
                viewModel.intent(true) {
                    viewModel.showBidResult()
                }
            }
        }
    }
}
