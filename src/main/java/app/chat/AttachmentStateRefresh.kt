package app.chat

import app.context.ContextProvider
import com.bumptech.glide.t0

/**
 * Emits an event carrying the ticket from the current state.
 */
class AttachmentStateRefresh {
    suspend fun ContextProvider.invoke() {
        val currentState = resolve<TicketDetailsState>()

        t0(
            ApplicationsEvent(
                ticket = currentState.ticket
            )
        )
    }
}
