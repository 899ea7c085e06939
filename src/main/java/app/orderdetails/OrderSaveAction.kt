/*
 * Emits the order on OrderModelChannels.channel for its collectors.
 */
package app.orderdetails

import ru.selvotec.feature_orders_api.domain.model.OrderModel

internal suspend fun OrderDetailsViewModel.saveOrder(
    order: OrderModel
) {
    OrderModelChannels.channel.emit(order)
}
