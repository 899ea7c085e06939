/*
 * Resolves the current TicketDetailsState and posts one side effect built from that state's
 * ticket.
 */
package app.chat

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Emits RateSent with the current ticket.
 */
class AttachmentErrorReport {
    suspend fun ContextProvider.invoke() {
        val currentState = resolve<TicketDetailsState>()

        postSideEffect(
            RateSent(
                currentState.ticket
            )
        )
    }
}
