/*
 * Selects the order with orderId from any category and dispatches navigation to its details.
 */
package orders

import app.context.ContextProvider
import orders.NavigatedToOrderDetails as OrderSelected

internal class SelectOrderJob(
    private val viewModel: OrdersViewModel,
    private val orderId: String,
) {
    suspend operator fun invoke(context: ContextProvider) {
        // Throws if the categories are not loaded yet or no order has that id.
        val order = requireNotNull(viewModel.ordersByCategory).values
            .flatten()
            .firstOrNull { it.id == orderId }
            ?: error("selected order can not be null")

        viewModel.selectedOrder = order
        context.dispatch(OrderSelected(order))
    }
}
