package identification.flow

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import taxi.caspiy.R
import text.ResourceText

/**
 * Posts the selfie send error message.
 */
internal suspend fun ContextProvider.emitSelfieSendError() {
    // The message is a resource reference, resolved later rather than read here.
    postSideEffect(
        ShowErrorMessage(
            message = ResourceText.fromResource(
                R.string.identification_selfie_send_error
            )
        )
    )
}
