/*
 * Repeatedly refreshes the ticket and retries delayed attachments, pausing 5 seconds between
 * rounds, or 10 seconds while messages or an attachment are still loading.
 */
package app.chat

import app.context.ContextProvider
import app.resources.CoroutineLaunchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import formatting.AmountFormatter
import ticketdetails.TicketDetailsViewModel

class SyncLoopCoroutine(
    private val repository: TicketDetailsViewModel,
    private val store: ContextProvider,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val currentState = store.resolve<TicketDetailsState>()
        if (currentState.areMessagesLoading || currentState.isAttachmentDownloading) {
            // An extra 5-second wait applies only if loading is already underway at start.
            delay(5000L)
        }

        while (true) {
            // Each round builds new step objects on the same scope.
            val a = CoroutineLaunchers.e(scope) { SyncStepCoroutine(repository, store)() }
            val b = CoroutineLaunchers.e(scope) { AttachmentDelayedRetry(repository).run(store) }

            AmountFormatter.c(CoroutineLaunchers.B(arrayOf(a, b)))

            // The loop never breaks on its own and ends only when the coroutine is cancelled,
            // which delay observes.
            delay(5000L)
            val currentState = store.resolve<TicketDetailsState>()
            if (!currentState.areMessagesLoading && !currentState.isAttachmentDownloading) continue
            // Reached only while loading is still in progress, e.g. 5 s + 5 s = 10 s between
            // rounds.
            delay(5000L)
        }
    }
}
