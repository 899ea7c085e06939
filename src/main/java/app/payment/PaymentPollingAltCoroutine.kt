/*
 * Observes payment status for paymentId and passes the resulting flow to PaymentAltCollector,
 * which works with an AcquiringPaymentRepository.
 */
package app.payment

import com.bumptech.glide.d_2
import gi.w_2
import kotlinx.coroutines.CoroutineScope

class PaymentPollingAltCoroutine(
    private val repository: AcquiringPaymentRepository,
    private val timeout: Int?,
    private val paymentId: Long
) {

    suspend fun invoke(scope: CoroutineScope) {
        // A null timeout falls back to 10.
        val statusFlow = repository.dataSource.observeStatus(timeout ?: 10, paymentId)
        val flow = w_2(PaymentFlow(statusFlow, paymentId, 1), PaymentFlowAction(4, paymentId))

        d_2.k(flow, PaymentAltCollector(repository))
    }
}
