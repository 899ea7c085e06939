package tpay.flow

import ru.tinkoff.acquiring.sdk.redesign.tpay.ui.TpayFlowActivity

// Hands every value of the activity's state flow to TpayStateHandler.
class TpayStateCollector(private val activity: TpayFlowActivity) {

    /**
     * Suspends for as long as the state flow is collected, so the caller's scope bounds its
     * lifetime.
     */
    suspend operator fun invoke() {
        com.bumptech.glide.d_2.k(activity.o().i, TpayStateHandler(activity))
    }
}
