/*
 * Sends one pending message with its optional attachment. Oversized files and failed submissions
 * are reported through AttachmentErrorReducer, and a successful response is passed to
 * onMessageAdded.
 */
package app.chat

import app.context.ContextProvider
import app.phone.PhoneSubmitCoroutine
import app.result.Success
import org.orbitmvi.orbit.syntax.simple.reduce
import app.phone.submit
import ticketdetails.TicketDetailsViewModel

class UploadCoroutine(
    private val repository: TicketDetailsViewModel,
    private val store: ContextProvider,
) {
    suspend operator fun invoke(message: SendingMessage) {
        val attachment = message.attachment

        val fileSize = attachment?.fileSize ?: 0L
        // 25 * 1024 * 1024 = 26,214,400 bytes, and a message without an attachment counts as 0
        // bytes and passes.
        if (fileSize > 25 * 1024 * 1024) { // 25 MB
            // The flag is true for this size rejection and false for a failed send below.
            val intent = AttachmentErrorReducer(message, true)
            store.reduce(intent)
            return
        }

        // The ticket id is read from the current state at send time, and the attachment is reduced
        // to a name and URI pair.
        val quoteResult = repository.repository.submit(
            PhoneSubmitCoroutine(repository.repository,
                store.resolve<TicketDetailsState>().ticket.id,
                content = message.content,
                attachment = attachment?.let {
                    Pair(
                        it.fileName,
                        it.uri
                    )
                }
            )
        )

        if (quoteResult !is Success) {
            val intent = AttachmentErrorReducer(message, false)
            store.reduce(intent)
            return
        }

        val t = quoteResult.value
        // The !! throws if a Success carries null data.
        val messageResponse = t.data!!


        repository.onMessageAdded(store, message, messageResponse)
    }
}
