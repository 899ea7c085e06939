/*
 * Starts payment initialisation by running InitPaymentBlock through runAndRecordFailure, so a
 * failure becomes repository state.
 */
package app.payment

import kotlinx.coroutines.CoroutineScope
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions

class PaymentInitCoroutine(
    private val repository: PaymentRepository,
    private val options: PaymentOptions
) {

    suspend fun invoke(scope: CoroutineScope) {
        repository.runAndRecordFailure(InitPaymentBlock(repository, options))
    }
}
