package app.actions

import app.context.ContextProvider
import map.RemoteStringHolder

class SelectOrderContinuation(
    private val scope: ContextProvider,
    private val viewModel: OrdersMapViewModel,
    private val id: RemoteStringHolder
) {


    suspend operator fun invoke() {
        val allValidOrders = scope.resolve().orders
        // An id matching no current order ends the call silently, leaving the selected order
        // unchanged.
        val order = allValidOrders.firstOrNull { it.id == id.value } ?: run {
            return
        }

        // The selection is stored before navigating so that SelectedOrderContinuation can emit the
        // same order again later.
        viewModel.selectedOrder = order
        scope.emit(OrdersMapEvent.NavigatedToOrderDetails(order))
    }
}
