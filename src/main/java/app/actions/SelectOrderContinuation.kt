/*
 * Looks among the state's loaded orders for the one whose id matches the tapped marker's title. It
 * stores that order as selected and emits navigation to its details.
 */
package app.actions

import app.context.ContextProvider
import com.google.android.gms.maps.model.Marker
import ru.selvotec.feature_orders_api.domain.model.OrderModel

class SelectOrderContinuation(
    private val scope: ContextProvider,
    private val viewModel: OrdersMapViewModel,
    private val id: Marker
) {


    suspend operator fun invoke() {
        val allValidOrders = scope.resolve<OrdersMapState>().orders.filterIsInstance<OrderModel>()
        // With no match, the selection stays unchanged and no event is sent.
        val order = allValidOrders.firstOrNull { it.id == id.title } ?: run {
            return
        }

        viewModel.selectedOrder = order
        scope.emit(OrdersMapEvent.NavigatedToOrderDetails(order))
    }
}
