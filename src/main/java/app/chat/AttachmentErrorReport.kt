package app.chat

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Emits a holder event with the current ticket as its hub.
 */
class AttachmentErrorReport {
    suspend fun ContextProvider.invoke() {
        val currentState = resolve<TicketDetailsState>()

        postSideEffect(
            SessionHolder(
                hub = currentState.ticket
            )
        )
    }
}
