package app.chat

import app.context.ContextProvider
import kotlin.coroutines.Continuation
import ticketdetails.TicketDetailsViewModel

/**
 * InitCoroutine's third job, the intent form of [AttachmentLoadTrigger]: while the chat lives, each
 * list of message ids on screen (PersistSnapshots) is handed to MarkReadCoroutine.
 */
class MarkReadJob(
    private val viewModel: TicketDetailsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) = with(AttachmentLoadTrigger(viewModel)) { context.invoke() }
}

/** The ids of the messages on screen, as AttachmentLoadTrigger reads them. */
val TicketDetailsViewModel.updates get() = effects

/** Records the newest of the messages on screen as the last read one (MarkReadCoroutine). */
suspend fun TicketDetailsViewModel.onUpdate(context: ContextProvider, visibleIds: List<String>) {
    @Suppress("UNCHECKED_CAST")
    (MarkReadCoroutine(null, context, this) as suspend (List<String>) -> Any?)(visibleIds)
}
