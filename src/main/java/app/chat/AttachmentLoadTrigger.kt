/*
 * Collects the view model's updates, dropping consecutive equal values, and passes each remaining
 * update to onUpdate with this provider; invoke suspends while the flow runs.
 */
package app.chat

import app.context.ContextProvider
import kotlinx.coroutines.flow.distinctUntilChanged as I
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import ticketdetails.TicketDetailsViewModel

class AttachmentLoadTrigger(
    private val viewModel: TicketDetailsViewModel,
) {
    suspend fun ContextProvider.invoke() {
        viewModel.updates
            .I()
            .onEach { update ->
                viewModel.onUpdate(this@invoke, update)
            }
            .collect()
    }
}
