/*
 * Shows one sheet item through the sheet state handler and the form sheet presenter. When the
 * launch data turns payment notifications off, notification and app items take the early exit
 * instead.
 */
package tpay.flow

import ru.tinkoff.acquiring.sdk.redesign.tpay.TpayLauncher
import ru.tinkoff.acquiring.sdk.redesign.tpay.ui.TpayFlowActivity
import tpayform.FormSheetPresenter
import tpaysheet.SheetStateHandler
import tpaystate.AppState
import tpaystate.DocumentState
import tpaystate.NotificationState

// Shows a sheet item, or skips notification items when payment notifications are turned off.
class SheetContentCollector(private val activity: TpayFlowActivity) {

    suspend operator fun invoke(item: DocumentState) {
        // The cast throws ClassCastException if the value is not StartData.
        val startData = activity.o.value as TpayLauncher.StartData
        if (!startData.a.features.showPaymentNotifications
            && (item is NotificationState || item is AppState)
        ) {
            // Returning here means the item is neither handled nor shown.
            activity.o().e()
            return
        }
        (activity.q.value as SheetStateHandler).handle(item)
        (activity.r.value as FormSheetPresenter).show(activity.binding.acqTpayFormSheet)
    }
}
