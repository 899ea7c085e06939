package app.callbacks

import kotlinx.coroutines.CancellableContinuation
import ru.tinkoff.acquiring.sdk.responses.GetStateResponse
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * An acquiring SDK callback that resumes a suspended call: kind 1 takes the payment state answer
 * and resumes with the status name, kind 2 takes the SDK's error and resumes with it.
 */
class ContinuationCallback(
    private val continuation: CancellableContinuation<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        if (kind == 1) {
            continuation.resume((result as GetStateResponse).status.name)
        } else {
            continuation.resumeWithException(result as Throwable)
        }
    }
}
