/*
 * Forwards the order to the context's notifyIfContractorAssigned and returns nothing.
 */
package app.orderdetails

import app.context.ContextProvider
import ru.selvotec.feature_orders_api.domain.model.OrderModel

internal suspend fun OrderDetailsViewModel.assignWait(scope: ContextProvider, order: OrderModel) {
    // Результат в канал не отправляется
    scope.notifyIfContractorAssigned(order)
}
