/*
 * Launches a coroutine that re-fetches the order every five seconds while checkFunc accepts the
 * latest polled order. It then saves the order held in the context and passes it to onFound.
 */
package app.orderdetails

import app.context.ContextProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.selvotec.feature_orders_api.domain.model.OrderModel

internal fun OrderDetailsViewModel.startOrderPollingTimer(
    coroutineScope: CoroutineScope,
    scope: ContextProvider,
    lastOrder: OrderModel?,
    checkFunc: (OrderModel?) -> Boolean,
    onFound: suspend (OrderModel) -> Unit
) {
    var polledOrder = lastOrder
    coroutineScope.launch {
        // Пока условие выполняется, перезапрашиваем заказ каждые 5 секунд
        while (checkFunc(polledOrder)) {
            delay(5_000)
            refreshOrder(scope) { order -> polledOrder = order }
        }
        // The context's order is used, not polledOrder, and an absent one throws.
        val orderModel = scope().orderInfo?.order ?: error("order can not be null after polling")
        saveOrder(orderModel)
        onFound(orderModel)
    }
}
