/*
 * Posts a NavigatedBackToTickets side effect carrying the ticket read from the current
 * TicketDetailsState.
 */
package app.chat

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class AttachmentStateReset {
    suspend fun ContextProvider.invoke() {
        val currentState = resolve<TicketDetailsState>()
        postSideEffect(
            NavigatedBackToTickets(currentState.ticket)
        )
    }
}
