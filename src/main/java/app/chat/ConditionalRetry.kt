/*
 * Runs the view model's syncMessages with the given duration inside a SimpleSyntax over
 * containerContext, but only when shouldRetry is true.
 */
package app.chat

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import ticketdetails.TicketDetailsViewModel

// ---------- Function: conditionalRetry ----------

suspend fun ContextProvider.conditionalRetry(shouldRetry: Boolean, repository: TicketDetailsViewModel, duration: Long) {
    if (shouldRetry) with(repository) { SimpleSyntax<TicketDetailsState, Any>(containerContext).syncMessages(duration) }
}
