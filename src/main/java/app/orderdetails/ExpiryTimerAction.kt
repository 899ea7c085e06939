package app.orderdetails

import app.context.ContextProvider
import java.time.Duration
import java.time.ZonedDateTime
import kotlinx.coroutines.delay
import ru.selvotec.feature_orders_api.domain.model.OrderModel

internal suspend fun OrderDetailsViewModel.expiryTimerAction(
    intentScope: ContextProvider,
    order: OrderModel
) {
    // A negative duration, when end precedes start, makes delay return at once.
    val duration: Duration = Duration.between(order.startDateTime, order.endDateTime)
    val delayMs = duration.toMillis()
    delay(delayMs)//load order when time expired

    // Runs when the start-to-end span has elapsed, counted from when this action began.
    loadOrderState(intentScope)

    // Measured from the current time, so it already excludes the time spent in the first delay.
    val fulfillmentDuration: Duration =
        Duration.between(ZonedDateTime.now(), order.fulfillmentConfirmationDateTime)
    val fulfillmentDelayMs = fulfillmentDuration.toMillis()
    delay(fulfillmentDelayMs)

    // A confirmation time already past gives zero or less, so no refresh follows.
    if (fulfillmentDelayMs > 0) {
        refreshOrder(intentScope) { updatedOrder: OrderModel ->
            saveOrder(updatedOrder)
        }
    }
}
