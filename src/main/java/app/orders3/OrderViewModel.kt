package app.orders3

import android.net.Uri
import app.payment.ui.ChannelViewModel
import circuit.breaker.CacheHolder
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.viewmodel.container

/**
 * The work time-sheet verification screen's model: the photo of the sheet taken for the bid
 * [orderModelId] completes that bid through the orders repository behind [cacheRepository].
 */
class OrderViewModel(
    val orderModelId: String,
    val cacheRepository: CacheHolder,
) : ChannelViewModel(), ContainerHost<WorkTimeSheetVerificationState, WorkTimeSheetVerificationResult> {

    override val container: Container<WorkTimeSheetVerificationState, WorkTimeSheetVerificationResult> =
        container(WorkTimeSheetVerificationState())

    /** The photo taken, until it is sent or shot again. */
    var photoUri: Uri? = null

    fun onFlashlightClick() {
        intent { requestStateChange() }
    }

    /** The camera saved the sheet's photo: it is shown and kept for sending. */
    fun onPhotoTaken(uri: Uri?) {
        intent { setPhotoUri(this@OrderViewModel, uri) }
    }

    fun onReshootClick() {
        intent { clearPhotoUri(this@OrderViewModel) }
    }

    fun onSendClick() {
        intent { handleOrderResult(this@OrderViewModel) }
    }
}
