package app.effects3

import org.orbitmvi.orbit.syntax.simple.reduce
import app.context.ContextProvider
import techsupport2.TicketReducer

/**
 * Hands the list to a reducer; no filtering happens here.
 */
fun DocumentsRemoteSource.submitList(data: List<*>): suspend ContextProvider.() -> Unit = {
    reduce(TicketReducer(data, 9))
}
