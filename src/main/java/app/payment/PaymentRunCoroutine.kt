/*
 * Runs a full payment through AcquiringPaymentRepository and turns any other exception into a
 * PaymentFailedState that keeps the last known id and a message from ErrorMessages.
 */
package app.payment

import java.util.concurrent.CancellationException

import app.common.ErrorMessages
import kotlinx.coroutines.CoroutineScope
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions

class PaymentRunCoroutine(
    private val repository: AcquiringPaymentRepository,
    private val options: PaymentOptions,
    private val orderId: String
) {

    suspend fun invoke(scope: CoroutineScope) {
        try {
            repository.runPayment(options, orderId)
        } catch (cause: CancellationException) {
            throw cause
        } catch (throwable: Exception) {
            val stateFlow = repository.stateFlow
            stateFlow.value = PaymentFailedState(stateFlow.value.id(), ErrorMessages.from(throwable), throwable)
        }
    }
}
