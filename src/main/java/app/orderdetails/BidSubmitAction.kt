/*
 * Submits the current order's bid while the order is marked as loading. On success, the refreshed
 * order is sent to OrderModelChannels.
 */
package app.orderdetails

import app.context.ContextProvider
import ru.selvotec.feature_orders_api.domain.model.OrderModel

internal suspend fun OrderDetailsViewModel.bidSubmitAction(
    intentScope: ContextProvider,
) {
    val bidId = orderState(currentOrderId).order.bid?.id
        ?: throw IllegalStateException("bidId can not be null")
    // The id is captured so that both loading updates target the same order, even if
    // currentOrderId changes during the submit.
    val orderId = currentOrderId
    orderStates[orderId] = orderState(orderId).copy(isLoading = true)
    loadOrderState(intentScope)
    val result = ordersRepository.submitBid(bidId)
    bidResultHandler(result) {
        refreshOrder(intentScope) { updatedOrder: OrderModel ->
            OrderModelChannels.sendOrderModel(updatedOrder)
        }
    }
    orderStates[orderId] = orderState(orderId).copy(isLoading = false)
    loadOrderState(intentScope)
}
