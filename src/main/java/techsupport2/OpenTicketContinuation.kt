package techsupport2

import com.bumptech.glide.M0
import app.context.ContextProvider

/**
 * Stores the selected ticket id, replacing any previous selection.
 */
private suspend fun ContextProvider.openTicketContinuation(ticket: String) {
    M0 { state.copy(selectedTicketId = ticket) }
}
