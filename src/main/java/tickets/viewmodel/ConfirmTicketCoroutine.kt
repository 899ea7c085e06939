/*
 * Reduces the state with a ticket-specific DispatchFunction and then, if a shared Ref.BooleanRef
 * came back raised, emits a closed-ticket notification carrying the ticket's number.
 */
package tickets.viewmodel

import app.context.ContextProvider
import app.functions.DispatchFunction
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel
import kotlin.jvm.internal.Ref

class ConfirmTicketCoroutine(
    private val viewModel: TicketsViewModel,
    private val ticket: TicketModel
) {

    suspend operator fun invoke(provider: ContextProvider) {
        val errorFlag = Ref.BooleanRef()
        // The inner step may raise the flag while the state is being reduced
        val markTicket = DispatchFunction(errorFlag, 18, ticket)
        provider.reduceState(DispatchFunction(ticket, 19, markTicket))
        // This check must run after reduceState returns, or a flag raised during reduction would
        // be missed.
        if (errorFlag.element) {
            provider.emitEffect(TicketClosedNotificationEffect(ticket.number))
        }
    }
}
