/*
 * Submits a payment through the confirmation step's payment source and collects the resulting
 * status flow until it completes, with upstream work on Dispatchers.IO. Upstream errors go to
 * handleError with the payment id. Only AUTHORIZED, CONFIRMED and REJECTED statuses pass the
 * filter, and collect does nothing with them.
 */
package app.payment2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn

internal class PaymentLoadJob(private val viewModel: ConfirmationStep, private val paymentId: Long?) {
    suspend operator fun CoroutineScope.invoke() {
        // paymentId must be non-null here; a null id throws NullPointerException before submit is
        // called.
        viewModel.paymentSdkSource.submit(paymentId = paymentId!!)
            .flowOn(Dispatchers.IO)
            .catch { viewModel.handleError(it, paymentId) }
            .filter { status: PaymentStatusResponse? ->
                if (status === null) return@filter false
                when (status) {
                    PaymentStatusResponse.AUTHORIZED, PaymentStatusResponse.CONFIRMED, PaymentStatusResponse.REJECTED -> {
                        true
                    }

                    else -> {
                        false
                    }
                }
            }
            .collect { }
    }
}
