package app.chat

import app.context.ContextProvider
import statement.items.PickedFileInfo
import org.orbitmvi.orbit.syntax.simple.reduce
import techsupport2.TicketReducer

/**
 * Replaces the state's attachment list wholesale with the picked files that it does not hold yet.
 */
class AttachmentListRemover(
    private val attachments: List<PickedFileInfo>,
) {
    suspend fun ContextProvider.invoke() {
        reduce(TicketReducer(attachments, 1))
    }
}
