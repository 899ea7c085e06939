package tickets.viewmodel

import app.context.ContextProvider

class SelectTicketById(
    private val ticketId: String
) {

    suspend operator fun invoke(provider: ContextProvider) {
        // A null ticket list counts as empty, so an unknown id throws instead of opening nothing.
        val ticket = provider.resolve<TicketsState>().tickets.orEmpty()
            .firstOrNull { it.id == ticketId }
            ?: error("Ticket with $ticketId should exist")

        provider.emitEffect(OpenTicketEffect(ticket))
    }
}
