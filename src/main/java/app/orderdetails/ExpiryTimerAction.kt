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
    // A negative duration, when end has already passed, makes delay return at once.
    val duration: Duration = Duration.between(ZonedDateTime.now(), order.endDateTime)
    val delayMs = duration.toMillis()
    delay(delayMs)//load order when time expired

    // Runs when the order's end time has been reached.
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
