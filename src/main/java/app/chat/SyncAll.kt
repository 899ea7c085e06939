/*
 * Brackets a concurrent ticket load and a message sync (with 30L) between StateReducer2's
 * setTicketClosing and clearTicketClosing reductions.
 */
package app.chat

import app.context.ContextProvider
import androidx.lifecycle.viewModelScope
import org.orbitmvi.orbit.syntax.simple.reduce
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun ContextProvider.syncAll(viewModel: TicketDetailsViewModel) {
    this.reduce(StateReducer2.setTicketClosing)

    // awaitAll throws on the first failure, so the clear reduction then never runs.
    listOf(
        viewModel.viewModelScope.async { viewModel.loadTicket(this@syncAll) },
        viewModel.viewModelScope.async { viewModel.syncMessages(30L, this@syncAll) },
    ).awaitAll()

    this.reduce(StateReducer2.clearTicketClosing)
}
