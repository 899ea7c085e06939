/*
 * Picks what to pass to onMessageAdded from the page loading flag. When the page is not loading,
 * it passes AttachmentErrorReport only if isAlertNeeded is set. When it is loading, it passes
 * AttachmentStateRefresh and applies StateReducer2.clearOffered.
 */
package app.chat

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.reduce
import ticketdetails.TicketDetailsViewModel

class AttachmentRetryHandler(
    private val viewModel: TicketDetailsViewModel,
    private val isAlertNeeded: Boolean,
) {
    suspend fun ContextProvider.invoke() {
        val currentState = resolve<TicketDetailsState>()

        if (!currentState.isPageLoading) {
            if (isAlertNeeded) {
                viewModel.onMessageAdded(this) {
                    with(AttachmentErrorReport()) { invoke() }
                }
            }
            // Returning here means clearOffered is applied only on the loading path.
            return
        }

        viewModel.onMessageAdded(this) {
            with(AttachmentStateRefresh()) { invoke() }
        }

        reduce {
            StateReducer2.clearOffered.reduce(it)
        }
    }
}
