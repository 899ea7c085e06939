package app.orderdetails

/** The fulfillment of the order was confirmed. */
object FulfillmentConfirmed : OrderDetailsEvent

/** The order's location tracking starts. */
object StartTracking : OrderDetailsEvent

/** The screen asks to cancel the bid with this id. */
data class CancelBid(val bidId: String) : OrderDetailsEvent
