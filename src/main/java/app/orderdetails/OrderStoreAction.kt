/*
 * Same emit as saveOrder: the order goes to OrderModelChannels.channel.
 */
package app.orderdetails

import ru.selvotec.feature_orders_api.domain.model.OrderModel

internal suspend fun OrderDetailsViewModel.saveOrderState(
    order: OrderModel
) {
    OrderModelChannels.channel.emit(order)
}
