/*
 * Wraps an OrdersMenu value naming which orders menu entry a row shows.
 */
package ru.selvotec.feature_orders_impl.orders.presentation.list.main.model

internal class OrdersMenuItem(
    @JvmField val menu: OrdersMenu,
) {

    enum class OrdersMenu {
        MY_ORDERS,
        MY_SCHEDULE
    }
}
