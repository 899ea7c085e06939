/*
 * Confirms the current order's bid. A locked order stops early with a ShowOrderLocked side effect.
 * On success, the refreshed order goes to orderRefreshAction.
 */
package app.orderdetails

import app.context.ContextProvider
import ru.selvotec.feature_orders_api.domain.model.OrderModel

internal suspend fun OrderDetailsViewModel.bidConfirmAction(
    intentScope: ContextProvider,
) {
    val order = orderState(currentOrderId).order
    if (order.isLocked) {
        intentScope.postSideEffect(ShowOrderLocked)
        return
    }
    // A missing bid throws here instead of posting an error event.
    val bidId = order.bid?.id ?: throw IllegalStateException("bidId can not be null")
    val result = ordersRepository.confirmBid(bidId)
    bidResultHandler(result) {
        refreshOrder(intentScope) { updatedOrder: OrderModel ->
            orderRefreshAction(updatedOrder)
        }
    }
}
