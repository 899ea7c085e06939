/*
 * Loads payment status and, if loading fails other than by cancellation, reports the exception and
 * sets the state flow to an error state.
 */
package app.payment

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import reporting.ErrorReporter
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions

internal class PaymentStatusCollector(
    private val repository: PaymentStatusRepository,
    private val options: PaymentOptions
) {
    suspend operator fun invoke(input: CoroutineScope) {
        val result = input.runCatching { repository.loadPaymentStatus(options) }
        val error = result.exceptionOrNull() ?: return
        if (error is CancellationException) {
            return
        }
        val exception = error as Exception
        // The payment id comes from the state set before the failure, possibly by
        // loadPaymentStatus itself.
        val paymentId = repository.getStateFlow().value.paymentId()
        ErrorReporter.report(exception)
        repository.getStateFlow().value = SessionHolder(paymentId, exception)
    }
}
