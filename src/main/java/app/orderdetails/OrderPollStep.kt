/*
 * Passes one polled order to OrderModelChannels.sendOrderModel.
 */
package app.orderdetails

import ru.selvotec.feature_orders_api.domain.model.OrderModel

internal suspend fun pollStep(order: OrderModel) {
    OrderModelChannels.sendOrderModel(order)
}
