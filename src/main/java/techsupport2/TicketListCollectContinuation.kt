package techsupport2

import org.orbitmvi.orbit.syntax.simple.reduce
import app.context.ContextProvider

/**
 * Replaces the ticket list in state with the collected values.
 */
private suspend fun ContextProvider.ticketListCollectContinuation(values: List<Any>) {
    reduce { state.copy(list = values) }
}
