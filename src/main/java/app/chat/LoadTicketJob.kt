package app.chat

import app.context.ContextProvider
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import ticketdetails.TicketDetailsViewModel

/**
 * InitCoroutine's first job: loads the ticket, then the support info (the topic's welcome text),
 * as the chat's container did on start.
 */
class LoadTicketJob(
    private val viewModel: TicketDetailsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) = with(viewModel) {
        with(SimpleSyntax<TicketDetailsState, Any>(context.containerContext)) {
            loadTicket()
            loadTechSupportInfo()
        }
    }
}
