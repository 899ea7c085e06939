/*
 * Holds the payment screen state and loads a payment's status into it, using SDK-backed sources
 * for polling and for lookups.
 */
package app.payment

import api.AttachedCardApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import polling.PaymentSdkSource
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions
import sdk.AcquiringSdk

internal class PaymentStatusRepository(
    sdk: AcquiringSdk,
    ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    val paymentApi = PaymentSdkSource(sdk)
    private val attachedCardApi = AttachedCardApi(sdk)
    private val scope = CoroutineScope(ioDispatcher)
    /**
     * Starts as ResetFilterSpec until loadPaymentStatus replaces it.
     */
    private val stateFlow = MutableStateFlow<PaymentScreenState>(ResetFilterSpec())
    private var job: Job = Job()

    fun getStateFlow(): MutableStateFlow<PaymentScreenState> = stateFlow

    suspend fun loadPaymentStatus(options: PaymentOptions) {
        // Without a payment id in the options, it is looked up first.
        val paymentId = options.paymentId ?: attachedCardApi.findPaymentId(options)
        // The SyncStepSpec state is visible while the status request runs, then BalanceStore
        // replaces it.
        stateFlow.value = SyncStepSpec(paymentId)
        val status = attachedCardApi.loadStatus(paymentId)
        stateFlow.value = BalanceStore(paymentId, status)
    }
}
