/* The rating-result intent under the name the ticket screen launches it by; its body is app.chat.AttachmentRetryHandler. */
package chat

import app.chat.AttachmentRetryHandler
import app.context.ContextProvider
import kotlin.coroutines.Continuation
import ticketdetails.TicketDetailsViewModel

class RateSentCoroutine(
    private val viewModel: TicketDetailsViewModel,
    private val rateSent: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) = with(AttachmentRetryHandler(viewModel, rateSent)) { context.invoke() }
}
