package tickets.viewmodel

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel

class SubmitTicketLambda(val viewModel: TicketsViewModel, val ticket: TicketModel) {
    suspend operator fun invoke(receiver: ContextProvider) {
        // Submission finishes before the ActionStep is emitted.
        viewModel.submit(receiver, ticket)
        receiver.postSideEffect(ActionStep)
    }
}
