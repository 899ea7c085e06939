/*
 * Collects the view model's eventsFlow and runs a fresh UploadCoroutine for each emitted message.
 */
package app.chat

import app.context.ContextProvider
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.collect
import ticketdetails.TicketDetailsViewModel

class StartSyncCoroutine(
    private val repository: TicketDetailsViewModel,
    private val store: ContextProvider,
) {
    suspend operator fun invoke() {
        val job = repository.eventsFlow.onEach() { sendingMessage ->
            UploadCoroutine(repository, store).invoke(sendingMessage)
        }
        // Suspends while the flow keeps emitting, and each upload completes before the next
        // message is taken.
        job.collect()
    }
}
