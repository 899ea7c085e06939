package app.chat

import app.context.ContextProvider
import kotlin.coroutines.Continuation
import ticketdetails.TicketDetailsViewModel

// ---------- Function: persistSnapshots ----------

suspend fun persistSnapshots(viewModel: TicketDetailsViewModel, snapshots: List<String>) {
    // Forwards the snapshots unchanged to the effects flow; suspends until they are emitted.
    viewModel.effects.emit(snapshots)
}

/** The intent form the scroll listener launches: the ids of the messages on screen. */
class PersistSnapshots(
    private val viewModel: TicketDetailsViewModel,
    private val snapshots: List<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) = persistSnapshots(viewModel, snapshots)
}
