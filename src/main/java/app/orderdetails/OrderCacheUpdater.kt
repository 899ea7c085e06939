/*
 * Makes sure the view model caches a state for an order, then refreshes the current state. It
 * leaves the current order id and running jobs untouched.
 */
package app.orderdetails

import app.context.ContextProvider
import ru.selvotec.feature_orders_api.domain.model.OrderModel

class OrderCacheUpdater(
    private val viewModel: OrderDetailsViewModel,
    private val orderModel: OrderModel
) {
    suspend operator fun invoke(context: ContextProvider) {
        // Keeps any cached entry, so a second call for the same id leaves the map unchanged.
        viewModel.orderStates[orderModel.id] =
            viewModel.orderStates.getOrPut(orderModel.id) { OrderState(orderModel) }

        viewModel.refreshCurrentOrderState(context)
    }
}
