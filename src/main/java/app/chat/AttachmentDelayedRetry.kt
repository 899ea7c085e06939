package app.chat

import app.context.ContextProvider

class AttachmentDelayedRetry(
    private val viewModel: TicketDetailsViewModel,
) {
    /**
     * Syncs messages with a check interval of 30.
     */
    suspend fun run(context: ContextProvider) {
        with(viewModel) {
            context.syncMessages(
                checkTimeInterval = 30L,
            )
        }
    }
}
