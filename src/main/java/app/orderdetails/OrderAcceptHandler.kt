/*
 * Switches the view model to an accepted order and announces it. It drops any running navigation
 * and order-load jobs, makes the order current and refreshes the state. The accepted-order
 * notification is routed through OrderStatusHandler.
 */
package app.orderdetails

import org.orbitmvi.orbit.syntax.simple.postSideEffect
import app.context.ContextProvider
import ru.selvotec.feature_orders_api.domain.model.OrderModel

class OrderAcceptHandler(
    private val viewModel: OrderDetailsViewModel,
    private val orderModel: OrderModel,
    private val withDelay: Boolean
) {
    suspend operator fun invoke(context: ContextProvider) {
        // Both jobs are nullable, so a missing job is skipped and not treated as an error.
        viewModel.navigator?.cancel()
        viewModel.orderLoadJob?.cancel()

        viewModel.currentOrderId = orderModel.id
        // An existing state for this id is kept. A new OrderState is built from orderModel only
        // when the map has none.
        viewModel.orderStates[orderModel.id] =
            viewModel.orderStates.getOrPut(orderModel.id) { OrderState(orderModel) }

        viewModel.refreshCurrentOrderState(context)

        if (withDelay) {
            // OrderChangedEffect is posted only for delayed accepts, after the refresh.
            context.postSideEffect(OrderChangedEffect)
        }

        viewModel.notifyOrderAccepted(context, OrderStatusHandler(viewModel)::invoke)
    }
}
