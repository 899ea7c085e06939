/* The close-ticket intent under the name the ticket screen's menu launches it by; its body is app.chat.AttachmentUploadCheck. */
package chat

import app.chat.AttachmentUploadCheck
import app.context.ContextProvider
import kotlin.coroutines.Continuation
import ticketdetails.TicketDetailsViewModel

class CloseTicketCoroutine(
    private val viewModel: TicketDetailsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) = with(AttachmentUploadCheck(viewModel)) { context.invoke() }
}
