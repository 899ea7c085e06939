/*
 * Runs three steps in a fixed order: applies a ticket state reduction, emits the refresh effect,
 * then reloads page 1 of tickets through TicketsViewModel.fetchTickets.
 */
package tickets.viewmodel

import app.context.ContextProvider
import app.download.ScreenMapperFunction
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel

class SendTicketCoroutine(private val viewModel: TicketsViewModel, private val ticket: TicketModel) {

    suspend operator fun invoke(provider: ContextProvider) {
        provider.reduceState(ScreenMapperFunction(4, ticket))
        provider.emitEffect(TicketsRefreshEffect.INSTANCE)
        TicketsViewModel.fetchTickets(provider, viewModel)
    }
}
