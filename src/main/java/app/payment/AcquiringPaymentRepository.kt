/*
 * Runs a payment in two steps through PaymentApi and publishes each step in stateFlow, moving from
 * PaymentNotStarted to PaymentInitState to PaymentConfirmedState, while dataSource is exposed so
 * other code can observe status for the same sdk.
 */
package app.payment

import app.payment.api.PaymentApi
import app.payment.source.PaymentSdkSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import ru.tinkoff.acquiring.sdk.AcquiringSdk
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions

class AcquiringPaymentRepository(sdk: AcquiringSdk) {

    val dataSource = PaymentSdkSource(sdk)

    private val apiClient = PaymentApi(sdk)
    private val scope = CoroutineScope(Dispatchers.IO)
    val stateFlow = MutableStateFlow<AcquiringPaymentState>(PaymentNotStarted)
    private var job: Job = Job()

    suspend fun runPayment(options: PaymentOptions, orderId: String) {
        // A payment id already set in options skips the init request; otherwise the id comes from
        // initPayment.
        val payment = options.paymentId ?: apiClient.initPayment(options)
        stateFlow.value = PaymentInitState(payment)

        val resp = apiClient.confirmPayment(payment, orderId)
        stateFlow.value = PaymentConfirmedState(payment, resp)
    }

}
