package app.orderdetails

import com.bumptech.glide.d_2
import orderstatus.OrderStatusChecker
import ru.selvotec.feature_orders_api.domain.model.OrderModel

class OrderStatusDispatcher(
    private val viewModel: OrderDetailsViewModel
) {
    suspend operator fun invoke() {
        // Reads the state of whichever order is current at call time.
        val newState = viewModel.getOrderState(viewModel.currentOrderId)

        val currentOrderModel = newState.order
        // Branch order matters: a FINDING order that already has a bid skips the first branch and
        // can reach hasBid. With no match nothing is shown.
        when {
            currentOrderModel.status == OrderModel.Status.FINDING && currentOrderModel.bid == null -> {
                d_2.d0(viewModel, true) {
                    viewModel.showFindingStart()
                }
            }

            OrderStatusChecker.isAssigned(currentOrderModel) -> {
                d_2.d0(viewModel, true) {
                    viewModel.showAssign()
                }
            }

            OrderStatusChecker.isCancelled(currentOrderModel) -> {
                d_2.d0(viewModel, true) {
                    showCancelled()
                }
            }

            OrderStatusChecker.hasBid(currentOrderModel) -> {
                d_2.d0(viewModel, true) {
                    viewModel.showBidResult()
                }
            }
        }
    }
}
