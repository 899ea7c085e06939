/*
 * Broadcasts orders, such as the order of an accepted bid, to whatever currently collects one
 * shared flow; it neither replays nor buffers them.
 */
package app.orderdetails

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.selvotec.feature_orders_api.domain.model.OrderModel

object OrderModelChannels {
    @JvmField
    val channel = MutableSharedFlow<OrderModel>(0, 0, BufferOverflow.SUSPEND)

    /**
     * Suspends until every current collector takes the order; with no collector it returns at once
     * and the order is lost.
     */
    suspend fun sendOrderModel(orderModel: OrderModel) = channel.emit(orderModel)
}
