/*
 * Observes payment status for paymentId and passes the resulting flow to PaymentCollector, which
 * works with a PaymentRepository.
 */
package app.payment

import com.bumptech.glide.d_2
import gi.w_2
import kotlinx.coroutines.CoroutineScope

class PaymentPollingCoroutine(
    private val repository: PaymentRepository,
    private val timeout: Int?,
    private val paymentId: Long
) {

    suspend fun invoke(scope: CoroutineScope) {
        // A null timeout falls back to 10.
        val statusFlow = repository.dataSource.observeStatus(timeout ?: 10, paymentId)

        val flow = w_2(PaymentFlow(statusFlow, paymentId, 0), PaymentFlowAction(3, paymentId))

        d_2.k(flow, PaymentCollector(repository))
    }
}
