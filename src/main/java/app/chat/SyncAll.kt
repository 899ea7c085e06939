package app.chat

import app.context.ContextProvider
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Sets the closing flag first and clears it only after both loads finish, so the flag spans the
 * whole parallel sync.
 */
suspend fun ContextProvider.syncAll(viewModel: TicketDetailsViewModel) {
    d_2.M0(this, StateReducer2.setTicketClosing)

    listOf(
        c_2.x(viewModel).async { viewModel.loadTicket(this@syncAll) },
        c_2.x(viewModel).async { viewModel.syncMessages(30L, this@syncAll) },
    ).awaitAll()

    d_2.M0(this, StateReducer2.clearTicketClosing)
}
