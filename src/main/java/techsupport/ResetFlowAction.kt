/*
 * Suspend lambda over ContextProvider that posts DefaultTicketEvent.INSTANCE as a side effect. Its
 * kind and continuation parameters are accepted but never read.
 */
package techsupport

import techsupport.DefaultTicketEvent
import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import kotlin.coroutines.Continuation

class ResetFlowAction(
    @Suppress("UNUSED_PARAMETER") kind: Int = 0,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) {
        context.postSideEffect(DefaultTicketEvent.INSTANCE)
    }
}
