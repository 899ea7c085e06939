/*
 * Runs a payment retry with a saved card and, if it fails for any reason but cancellation, reports
 * the failure through PaymentErrorStateEmitter with retrying allowed.
 */
package app.payment

import java.util.concurrent.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions
import ru.tinkoff.acquiring.sdk.models.paysources.AttachedCard

internal class PaymentRetryAction(
    private val repository: PaymentRepository,
    private val card: AttachedCard,
    private val options: PaymentOptions,
    private val orderId: String
) {
    suspend operator fun invoke() {
        runCatching {
            repository.retry(card, options, orderId)
        }.onFailure { error ->
            val paymentId = repository.paymentId()
            // Cancellation is not treated as a payment error.
            if (error is CancellationException) {
                return@onFailure
            }
            // NonCancellable keeps the emit running even if the caller is cancelled meanwhile.
            withContext(NonCancellable) {
                PaymentErrorStateEmitter(paymentId, error, options, repository, canRetry = true).emit()
            }
        }
    }
}
