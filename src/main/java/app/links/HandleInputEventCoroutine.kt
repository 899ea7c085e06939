/*
 * Forwards the stored URI and input event to the router's payment SDK when handleInputEvent is
 * called.
 */
package app.links

import android.net.Uri
import android.view.InputEvent

class HandleInputEventCoroutine(
    private val router: LinkRouter,
    private val uri: Uri,
    private val inputEvent: InputEvent,
) {

    suspend fun handleInputEvent() {
        router.paymentSdk.handleInputEvent(uri, inputEvent)
    }
}
