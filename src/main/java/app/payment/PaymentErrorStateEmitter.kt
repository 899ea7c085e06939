/*
 * Publishes the outcome of a failed payment call to the repository's state flow, choosing between
 * a plain error state and a retry state.
 */
package app.payment

import errors.AcquiringApiException
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions

internal class PaymentErrorStateEmitter(
    private val paymentId: Long?,
    private val error: Throwable,
    private val options: PaymentOptions,
    private val repository: PaymentRepository,
    private val canRetry: Boolean
) {
    suspend fun emit() {
        val state = repository.getState()
        // Any one failing check, such as canRetry being false or a non-API error, leads to the
        // plain error state.
        if (!canRetry || error !is AcquiringApiException || error.response!!.errorCode != "104") {
            state.emit(MarkReadJob(error, paymentId))
            return
        }

        // Error code 104 switches to the retry state with the current payment id
        val retryPaymentId = checkNotNull(repository.paymentId()?.toString()).also { id ->
            repository.getPaymentId().value = id
        }
        state.emit(PaymentRetryState(options, retryPaymentId))
    }
}
