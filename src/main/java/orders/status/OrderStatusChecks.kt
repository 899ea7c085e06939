package orders.status

import orderstatus.OrderStatusChecker
import ru.selvotec.feature_orders_api.domain.model.OrderModel

/**
 * The order details' footer checks: which step of the contractor's bid the order stands at (the
 * bid statuses of [OrderStatusChecker]).
 */
object OrderStatusChecks {

    /**
     * The customer chose the contractor's bid, which the contractor has to take (the footer's
     * Appoint: accept, or Reject): bid status "appoint", as the footer's Reject and
     * AppointmentCheckCoroutine read it.
     */
    @JvmStatic
    fun isAwaitingAppointment(order: OrderModel) = OrderStatusChecker.isBidAcceptation(order)

    /** The bid waits for the customer to choose it. */
    @JvmStatic
    fun isAwaitingBidConfirmation(order: OrderModel) = order.bid?.status?.value == "bid"

    /** The contractor works on the order and reports it fulfilled. */
    @JvmStatic
    fun isAwaitingFulfillmentConfirmation(order: OrderModel) = OrderStatusChecker.isFulfilmentConfirmation(order)

    /** The reported work waits for the customer's confirmation. */
    @JvmStatic
    fun isAwaitingJobConfirmation(order: OrderModel) = OrderStatusChecker.isOnConfirmation(order)

    @JvmStatic
    fun isCompleted(order: OrderModel) = order.status == OrderModel.Status.DONE
}
