/*
 * Publishes each refreshed order on OrderModelChannels.channel, then branches on its status. A
 * FINDING order whose bid status value is "bid" launches waitForAssignment through an orbit intent
 * and stops there. A non-FINDING order with no bid posts the other-contractor-assigned message as
 * a side effect.
 */
package app.orderdetails

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.intent
import text.ResourceText
import ru.selvotec.feature_orders_api.domain.model.OrderModel
import taxi.caspiy.R

/**
 * Отправляет заказ в канал и проверяет его статус
 */
internal suspend fun OrderDetailsViewModel.checkOrderStatus(order: OrderModel, scope: ContextProvider) {
    // Отправляем обновлённый заказ в канал
    OrderModelChannels.channel.emit(order)

    val bid = order.bid
    val status = order.status

    if (status == OrderModel.Status.FINDING && bid?.status?.value == "bid") {
        intent(true) { waitForAssignment() }
        return
    }

    if (status != OrderModel.Status.FINDING && bid == null) {
        val result = MessageGiven(ResourceText.fromResource(R.string.order_details_other_contractor_assigned_to_order_msg))
        scope.postSideEffect(result)
    }
}
