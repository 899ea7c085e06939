/*
 * Submits a ticket through the view model, then posts ActionStep as a side effect.
 */
package tickets.viewmodel

import app.context.ContextProvider
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel

class SubmitTicketLambda(val viewModel: TicketsViewModel, val ticket: TicketModel, completion: Continuation<*>? = null) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(receiver: ContextProvider) {
        viewModel.submit(receiver, ticket)
        // This posts only after submit returns without throwing.
        receiver.postSideEffect(ActionStep)
    }
}
