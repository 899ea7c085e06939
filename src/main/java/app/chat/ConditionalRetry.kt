package app.chat

import app.context.ContextProvider

// ---------- Function: conditionalRetry ----------

suspend fun ContextProvider.conditionalRetry(shouldRetry: Boolean, repository: TicketDetailsViewModel, duration: Long) {
    // Syncs only when asked; otherwise returns without touching the repository.
    if (shouldRetry) repository.syncMessages(duration, this)
}
