package viewmodel

import app.context.ContextProvider
import kotlin.coroutines.Continuation
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel
import tickets.viewmodel.ConfirmTicketCoroutine
import tickets.viewmodel.TicketsViewModel

/** The tickets list's intent for a ticket that another screen returns changed: tickets.viewmodel.ConfirmTicketCoroutine. */
class TicketUpdatedLambda(
    viewModel: TicketsViewModel,
    ticket: TicketModel,
    completion: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    private val update = ConfirmTicketCoroutine(viewModel, ticket)

    override suspend fun invoke(provider: ContextProvider) = update(provider)
}
