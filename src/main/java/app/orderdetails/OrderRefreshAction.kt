/*
 * Publishes the refreshed order on OrderModelChannels, then calls launchTask.
 */
package app.orderdetails

import ru.selvotec.feature_orders_api.domain.model.OrderModel

internal suspend fun OrderDetailsViewModel.orderRefreshAction(order: OrderModel) {
    OrderModelChannels.sendOrderModel(order)
    launchTask()
}
