package techsupport2

import org.orbitmvi.orbit.syntax.simple.reduce
import app.context.ContextProvider

/**
 * Stores the selected ticket id, replacing any previous selection.
 */
private suspend fun ContextProvider.openTicketContinuation(ticket: String) {
    reduce { state.copy(selectedTicketId = ticket) }
}
