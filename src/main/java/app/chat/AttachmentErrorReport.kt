package app.chat

import app.context.ContextProvider
import com.bumptech.glide.t0

/**
 * Emits a holder event with the current ticket as its hub.
 */
class AttachmentErrorReport {
    suspend fun ContextProvider.invoke() {
        val currentState = resolve<TicketDetailsState>()

        t0(
            SessionHolder(
                hub = currentState.ticket
            )
        )
    }
}
