package techsupport2

import com.bumptech.glide.M0
import app.context.ContextProvider

/**
 * Replaces the ticket list in state with the collected values.
 */
private suspend fun ContextProvider.ticketListCollectContinuation(values: List<Any>) {
    M0 { state.copy(list = values) }
}
