/*
 * Finds the ticket with the given id in the current TicketsState and emits an effect to open it;
 * an unknown id fails via error with IllegalStateException.
 */
package tickets.viewmodel

import app.context.ContextProvider
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel

class SelectTicketById(
    private val ticketId: String
) : suspend (ContextProvider) -> Unit {

    override suspend fun invoke(provider: ContextProvider) {
        // A null ticket list is treated as empty, so it also ends in the error.
        val ticket = provider.resolve<TicketsState>().tickets.orEmpty()
            .map { it as TicketModel }.firstOrNull { it.id == ticketId }
            ?: error("Ticket with $ticketId should exist")

        provider.emitEffect(OpenTicketEffect(ticket))
    }
}
