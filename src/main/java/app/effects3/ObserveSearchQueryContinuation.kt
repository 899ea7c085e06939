/*
 * Returns an intent body that applies a reducer built around this source.
 */
package app.effects3

import org.orbitmvi.orbit.syntax.simple.reduce
import app.context.ContextProvider
import app.ui.mappers.StateReducer

fun DocumentsRemoteSource.observeSearchQuery(): suspend ContextProvider.() -> Unit = {
    reduce(StateReducer(9, this@observeSearchQuery))
}
