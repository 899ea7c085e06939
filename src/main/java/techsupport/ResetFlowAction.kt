package techsupport

import techsupport.DefaultTicketEvent
import app.context.ContextProvider

class ResetFlowAction {
    /**
     * Returns the ticket flow to its default state.
     */
    suspend fun run(context: ContextProvider) {
        context.resolve(DefaultTicketEvent.INSTANCE)
    }
}
