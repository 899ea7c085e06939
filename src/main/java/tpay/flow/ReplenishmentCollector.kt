package tpay.flow

import ru.tinkoff.acquiring.sdk.redesign.tpay.ui.TpayFlowActivity

// Hands every sheet item of the activity to SheetContentCollector.
class ReplenishmentCollector(private val activity: TpayFlowActivity) {

    /**
     * Each sheet item is handled in turn; the next waits until the previous one returns.
     */
    suspend operator fun invoke() {
        com.bumptech.glide.d_2.k(activity.o().h) { SheetContentCollector(activity)(it) }
    }
}
