/*
 * Runs the view model's loadTicket once inside an Orbit SimpleSyntax built from the store's
 * container context, so it can read and reduce TicketDetailsState.
 */
package app.chat

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import ticketdetails.TicketDetailsViewModel

class SyncStepCoroutine(
    private val repository: TicketDetailsViewModel,
    private val store: ContextProvider,
) {
    suspend operator fun invoke() {
        with(repository) { SimpleSyntax<TicketDetailsState, Any>(store.containerContext).loadTicket() }
    }
}
