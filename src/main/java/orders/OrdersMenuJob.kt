/*
 * Maps a chosen orders-menu entry to its navigation event. Only MY_ORDERS and MY_SCHEDULE
 * navigate.
 */
package orders

import app.context.ContextProvider
import ru.selvotec.feature_orders_impl.orders.presentation.list.main.model.OrdersMenuItem

internal class OrdersMenuJob(
    private val menu: OrdersMenuItem.OrdersMenu,
) {
    suspend operator fun invoke(context: ContextProvider) {
        // Any other menu entry falls to else and dispatches nothing.
        when (menu) {
            OrdersMenuItem.OrdersMenu.MY_ORDERS -> context.dispatch(NavigatedToMyOrders.INSTANCE)
            OrdersMenuItem.OrdersMenu.MY_SCHEDULE -> context.dispatch(NavigatedToMySchedule.INSTANCE)
            else -> Unit
        }
    }
}
