package viewmodel

import app.context.ContextProvider
import kotlin.coroutines.Continuation
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel
import tickets.viewmodel.SendTicketCoroutine
import tickets.viewmodel.TicketsViewModel

/** The tickets list's intent for a ticket that the creation screen returns: tickets.viewmodel.SendTicketCoroutine. */
class TicketCreatedLambda(
    viewModel: TicketsViewModel,
    ticket: TicketModel,
    completion: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    private val create = SendTicketCoroutine(viewModel, ticket)

    override suspend fun invoke(provider: ContextProvider) = create(provider)
}
