package app.effects3

import com.bumptech.glide.M0
import app.context.ContextProvider
import techsupport2.TicketReducer

/**
 * Hands the list to a reducer; no filtering happens here.
 */
fun DocumentsRemoteSource.submitList(data: List<*>): suspend ContextProvider.() -> Unit = {
    M0(TicketReducer(data, 9))
}
