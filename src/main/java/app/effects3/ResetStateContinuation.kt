package app.effects3

import org.orbitmvi.orbit.syntax.simple.reduce
import app.context.ContextProvider

/**
 * Restores state through a shared reducer instance.
 */
fun DocumentsRemoteSource.resetState(): suspend ContextProvider.() -> Unit = {
    reduce(SearchFunctions.resetReducer)
}
