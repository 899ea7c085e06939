package app.chat

import app.context.ContextProvider
import app.model2.AttachmentModel
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Replaces the state's attachment list wholesale with the given list.
 */
class AttachmentListRemover(
    private val attachments: List<AttachmentModel>,
) {
    suspend fun ContextProvider.invoke() {
        reduce {
            (it.state as TicketDetailsState).copy(
                attachments = attachments,
            )
        }
    }
}
