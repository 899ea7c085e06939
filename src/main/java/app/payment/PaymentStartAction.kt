/*
 * Starts a payment through the repository and, on any failure other than cancellation, publishes
 * an error state via PaymentErrorStateEmitter with retrying disabled, so code 104 never leads to a
 * retry state here.
 */
package app.payment

import java.util.concurrent.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions

internal class PaymentStartAction(
    private val repository: PaymentRepository,
    private val orderId: String,
    private val customerId: String,
    private val token: String,
    private val options: PaymentOptions,
    private val returnUrl: String
) {
    suspend operator fun invoke() {
        runCatching {
            repository.start(
                orderId,
                customerId,
                token,
                options,
                returnUrl
            )
        }.onFailure { error ->
            val paymentId = repository.paymentId()
            // Cancelled starts emit nothing.
            if (error is CancellationException) {
                return@onFailure
            }
            // NonCancellable lets the error state reach the flow even during cancellation.
            withContext(NonCancellable) {
                PaymentErrorStateEmitter(paymentId, error, options, repository, canRetry = false).emit()
            }
        }
    }
}
