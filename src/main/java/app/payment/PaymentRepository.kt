/*
 * Keeps the payment state in stateFlow, starting at PaymentIdle, and offers the calls that payment
 * coroutines use. initPayment and requestQrCode send requests through the acquiring SDK,
 * runAndRecordFailure turns a failed block into a state, and cancelPolling marks the payment
 * cancelled. A shared instance can be held in the companion.
 */
package app.payment

import java.util.concurrent.CancellationException

import app.bank.QrStatusFilter
import app.bank.QrStatusSource
import app.payment.source.PaymentSdkSource
import app.payment.validation.PaymentSdkBase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import ru.tinkoff.acquiring.sdk.AcquiringSdk
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions
import ru.tinkoff.acquiring.sdk.requests.GetQrRequest
import ru.tinkoff.acquiring.sdk.responses.GetQrResponse
import ru.tinkoff.acquiring.sdk.responses.InitResponse

/**
 * Репозиторий по платежу
 *
 * **/
class PaymentRepository(
    private val sdk: AcquiringSdk,
    private val bankApi: QrStatusFilter,
    private val authApi: QrStatusSource,
) {
    private var job: Job = Job()
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    val dataSource: PaymentSdkSource = PaymentSdkSource(sdk)

    private val coroutineScope = CoroutineScope(ioDispatcher)
    val stateFlow = MutableStateFlow<PaymentState>(PaymentIdle)

    /**
     * Every Throwable from block is caught and not rethrown; the new state takes its paymentId
     * from the state current at failure, so the id survives.
     */
    suspend fun runAndRecordFailure(block: suspend () -> Unit) {
        try {
            block()
        } catch (error: Throwable) {
            // a cancelled run is recorded as cancelled, any other failure keeps its cause
            stateFlow.update { state ->
                if (error is CancellationException) PaymentCancelled(state.paymentId())
                else PaymentRequestFailed(error, state.paymentId())
            }
        }
    }

    suspend fun requestQrCode(paymentId: Long): String {
        val request = GetQrRequest()
            .apply { this.paymentId = paymentId }
        request.terminalKey = sdk.terminalKey
        // Throws IllegalStateException with this message when the response has no data; the cast
        // throws ClassCastException if execute returns another response type.
        return checkNotNull((request.execute() as GetQrResponse).data) {
            "data from NSPK are null"
        }
    }

    /**
     * Builds the init request from options and converts the payment id in the InitResponse to Long
     * through PaymentSdkBase.
     */
    suspend fun initPayment(options: PaymentOptions): Long =
        PaymentSdkBase.getPaymentIdLong(sdk.init(InitPaymentConfig(options, 0)).execute() as InitResponse)

    fun cancelPolling() {
        val currentState = stateFlow.value
        // The state becomes cancelled before the job is cancelled, and it keeps the current
        // payment id.
        stateFlow.value = PaymentCancelled(currentState.paymentId())
        if (job.isActive) {
            job.cancel()
        }
    }

    companion object {
        var instance: PaymentRepository? = null
    }
}
