/*
 * Handles an incoming order update. The order is emitted to OrderUpdates before the view model
 * handles it, with label as the context.
 */
package app.orderdetails

import app.context.ContextProvider
import ru.selvotec.feature_orders_api.domain.model.OrderModel

class OrderProcessor(
    private val viewModel: OrderDetailsViewModel,
    private val label: ContextProvider
) {
    suspend operator fun invoke(order: OrderModel) {
        OrderUpdates.emit(order)
        viewModel.handleOrderUpdate(label, order)
    }
}
