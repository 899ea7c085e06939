package app.chat

import app.context.ContextProvider

class SyncStepCoroutine(
    private val repository: TicketDetailsViewModel,
    private val store: ContextProvider,
) {
    /**
     * Runs one ticket reload against the shared store; SyncLoopCoroutine launches it every pass.
     */
    suspend operator fun invoke() {
        repository.loadTicket(store)
    }
}
