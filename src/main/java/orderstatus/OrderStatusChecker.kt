package orderstatus

import ru.selvotec.feature_orders_api.domain.model.OrderModel

/**
 * Where an order stands for the contractor, from the order's status and its bid's status (the bid
 * statuses the orders service counts: bid, assigned, in_work, confirmation, done, payed, refused,
 * canceled; and appoint, the customer's choice that the contractor takes or rejects).
 */
object OrderStatusChecker {

    /** Nobody is chosen for the order yet. */
    @JvmStatic
    fun isFinding(order: OrderModel) = order.status == OrderModel.Status.FINDING

    /**
     * The customer chose the contractor's bid, which the contractor takes (the footer's Appoint:
     * OrderStatusDispatcher's second step). Not the order's status ASSIGNED, which the order keeps while
     * the work goes on.
     */
    @JvmStatic
    fun isAssigned(order: OrderModel) = isBidAcceptation(order)

    /**
     * The contractor works on the order (bid "in_work"): the footer's Confirm fulfillment
     * (OrderStatusDispatcher's third step), and the order's timer when the details open
     * (OrderStatusHandler), which shows the confirmation once its time comes.
     */
    @JvmStatic
    fun isCancelled(order: OrderModel) = isFulfilmentConfirmation(order)

    @JvmStatic
    fun hasBid(order: OrderModel) = order.bid != null

    /** The customer chose this contractor's bid, which the contractor has to accept in time. */
    @JvmStatic
    fun isBidAcceptation(order: OrderModel) = bidStatus(order) == "appoint"

    /** The contractor works on the order and has to report it fulfilled in time. */
    @JvmStatic
    fun isFulfilmentConfirmation(order: OrderModel) = bidStatus(order) == "in_work"

    /** The work is reported done and waits for the customer's confirmation. */
    @JvmStatic
    fun isOnConfirmation(order: OrderModel) = bidStatus(order) == "confirmation"

    @JvmStatic
    fun isAwaitingConfirmation(order: OrderModel) = isOnConfirmation(order)

    private fun bidStatus(order: OrderModel) = order.bid?.status?.value
}
