package app.orders3

import org.orbitmvi.orbit.syntax.simple.reduce
import app.context.ContextProvider

/**
 * Emits CHANGE_REQUESTED only, and passes no data with it.
 */
suspend fun ContextProvider.requestStateChange() {
    reduce(DocumentState.CHANGE_REQUESTED)
}
