/*
 * Polls payment status and passes each emitted value to RefreshAction; collectLatest cancels
 * handling of an earlier value when a newer one arrives.
 */
package app.payment

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions

internal class PaymentPollingLambda(
    private val repository: PaymentRepository,
    private val intervalMillis: Long,
    private val timeoutMillis: Long,
    private val options: PaymentOptions
) {
    suspend operator fun invoke() {
        PollStatusFlow(
            repository.paymentApi.statusFlow(paymentId = intervalMillis),
            timeoutMillis,
            options,
            1
        ).catch {
            // Stage 2 maps a flow failure to the same event type as stage 1.
            FlowEventLambda(2, timeoutMillis).emitEvent(this, it)
        }.collectLatest(
            RefreshAction(repository)
        )
    }
}
