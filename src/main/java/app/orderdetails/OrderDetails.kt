package app.orderdetails

import orders.mapping.OrderBadgeMapper
import ru.selvotec.feature_orders_api.domain.model.OrderModel

/** The order that the details screen shows, with its badge (the details show none while it is on confirmation). */
fun OrderDetails(order: OrderModel) = OrderInfo(order, OrderBadgeMapper.createBadge(order, false))
