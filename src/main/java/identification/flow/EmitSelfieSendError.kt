package identification.flow

import app.context.ContextProvider
import kotlin.coroutines.Continuation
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

/** The send error message ([emitSelfieSendError]) as the screen's dispatch (DispatchLambda 17) starts it. */
class EmitSelfieSendError(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) = context.emitSelfieSendError()
}
