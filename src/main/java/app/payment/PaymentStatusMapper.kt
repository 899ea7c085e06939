/*
 * Converts each ResponseStatus for one paymentId into a state object and emits it to next, so the
 * downstream collector receives states instead of raw statuses. Because kind is fixed at
 * construction, one mapper emits only one of the two state models.
 */
package app.payment

import app.payment.errors.DeadlineExpiredError
import app.payment.errors.PaymentError
import kotlinx.coroutines.flow.FlowCollector
import ru.tinkoff.acquiring.sdk.models.enums.ResponseStatus

class PaymentStatusMapper(private val next: FlowCollector<Any?>, private val paymentId: Long, private val kind: Int) : FlowCollector<ResponseStatus> {

    override suspend fun emit(value: ResponseStatus) {
        val status = value
        // kind 0 emits PaymentState values, any other kind emits AcquiringPaymentState values
        when (kind) {
            0 -> {
                // The checks run in order, so a status in successStatuses is treated as success
                // even if a later set also contains it. A status that matches none of the checks
                // is passed on as PaymentUnknownStatus together with the raw status.
                next.emit(when {
                    status in ResponseStatus.Companion.successStatuses -> PaymentSuccess(paymentId)
                    status in ResponseStatus.Companion.unhappyPassStatuses -> PaymentFailed(PaymentError(6, null, null, IllegalStateException("PaymentState = $status")), paymentId)
                    status in setOf(ResponseStatus.DEADLINE_EXPIRED) -> PaymentFailed(DeadlineExpiredError(IllegalStateException("PaymentState = $status")), paymentId)
                    else -> PaymentUnknownStatus(paymentId, status)
                })

            }
            else -> {
                // In this model CONFIRMING already counts as success and REJECTED counts as
                // failure; every status not listed maps to PaymentInProgressState.
                next.emit(when (status) {
                    ResponseStatus.CONFIRMED,
                    ResponseStatus.AUTHORIZED,
                    ResponseStatus.CONFIRMING -> PaymentSucceededState(paymentId)
                    ResponseStatus.REJECTED -> PaymentFailedState(paymentId, null, PaymentError(6, null, null, IllegalStateException("PaymentState = $status")))
                    ResponseStatus.DEADLINE_EXPIRED -> PaymentFailedState(paymentId, null, DeadlineExpiredError(IllegalStateException("PaymentState = $status")))
                    else -> PaymentInProgressState(paymentId)
                })
            }
        }
    }
}
