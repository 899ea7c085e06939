/*
 * Builds an Orbit SimpleSyntax from the provider's container context and runs the view model's
 * syncMessages on it, passing 30L.
 */
package app.chat

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import ticketdetails.TicketDetailsViewModel

class AttachmentDelayedRetry(
    private val viewModel: TicketDetailsViewModel,
) {
    suspend fun run(context: ContextProvider) {
        with(viewModel) {
            // with(viewModel) brings the syncMessages extension into scope.
            SimpleSyntax<TicketDetailsState, Any>(context.containerContext).syncMessages(
                30L,
            )
        }
    }
}
