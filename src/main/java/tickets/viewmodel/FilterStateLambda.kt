/*
 * Opens the filters screen. It reads the current TicketsState and posts an OpenFiltersEffect side
 * effect, and it leaves state unchanged.
 */
package tickets.viewmodel

import app.context.ContextProvider
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class FilterStateLambda(val arity: Int, val completion: Continuation<*>?) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(receiver: ContextProvider) {
        val state = receiver.resolve<TicketsState>()
        // The current filters go to the filters screen.
        receiver.postSideEffect(OpenFiltersEffect(state.filters))
    }
}
