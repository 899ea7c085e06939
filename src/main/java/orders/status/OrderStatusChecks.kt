package orders.status

import orderstatus.OrderStatusChecker
import ru.selvotec.feature_orders_api.domain.model.OrderModel

/**
 * The order details' footer checks: which step of the contractor's bid the order stands at (the
 * bid statuses of [OrderStatusChecker], with "appoint" for the customer's appointment the
 * contractor has to take).
 */
object OrderStatusChecks {

    /** The customer appointed the contractor, who has to take the order. */
    @JvmStatic
    fun isAwaitingAppointment(order: OrderModel) = order.bid?.status?.value == "appoint"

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
