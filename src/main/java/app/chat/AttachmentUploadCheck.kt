package app.chat

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ticketdetails.TicketDetailsViewModel

class AttachmentUploadCheck(
    private val viewModel: TicketDetailsViewModel,
) {
    suspend fun ContextProvider.invoke() {
        val currentState = resolve<TicketDetailsState>()

        // An idle page whose ticket has no rating marks the state as offered and emits the
        // ticket id instead of adding a message.
        if (!currentState.isPageLoading && currentState.ticket.rating.isNullOrEmpty()) {
            reduce {
                StateReducer2.setOffered.reduce(it)
            }
            postSideEffect(NavigatedToRateManager(resolve<TicketDetailsState>().ticket.id))
            return
        }

        // Otherwise the state refresh runs once a message has been added.
        viewModel.onMessageAdded(this) {
            with(AttachmentStateRefresh()) { invoke() }
        }
    }
}
