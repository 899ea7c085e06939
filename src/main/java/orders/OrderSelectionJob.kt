/*
 * Applies an incoming order update. If its id matches the selected order, it replaces the
 * selection. It then reloads at once, or only flags a pending reload before initialization.
 */
package orders

import app.context.ContextProvider
import ru.selvotec.feature_orders_api.domain.model.OrderModel

internal class OrderSelectionJob(
    private val viewModel: OrdersViewModel,
    private val context: ContextProvider,
) {
    suspend operator fun invoke(
        order: OrderModel,
    ) {
        if (order.id == viewModel.selectedOrder?.id) {
            viewModel.selectedOrder = order
        }

        // Before initialization only remember that a reload is pending.
        if (viewModel.isInitialized) {
            viewModel.resetAndLoad(context)
        } else {
            viewModel.hasFailed = true
        }
    }
}
