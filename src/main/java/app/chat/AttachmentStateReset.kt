package app.chat

import app.context.ContextProvider
import com.bumptech.glide.t0

/**
 * Emits an event carrying the ticket currently held in state.
 */
class AttachmentStateReset {
    suspend fun ContextProvider.invoke() {
        val currentState = resolve<TicketDetailsState>()
        t0(
            ApplicationsEvent(ticket = currentState.ticket)
        )
    }
}
