package app.orderdetails

import com.bumptech.glide.d_2
import orderstatus.OrderStatusChecker
import ru.selvotec.feature_orders_api.domain.model.OrderModel

class OrderStatusHandler(
    private val viewModel: OrderDetailsViewModel
) {
    suspend operator fun invoke(order: OrderModel) {
        // The first matching check wins; an order matching none leaves the view unchanged.
        when {
            OrderStatusChecker.isFinding(order) -> d_2.d0(viewModel, true) { viewModel.showFinding() }

            OrderStatusChecker.isAwaitingConfirmation(order) -> d_2.d0(viewModel, true) { viewModel.showConfirmation() }

            OrderStatusChecker.isCancelled(order) -> d_2.d0(viewModel, true) { viewModel.launchOrderDetails(order) }
        }
    }
}
