package app.orders3

import org.orbitmvi.orbit.syntax.simple.reduce
import app.context.ContextProvider

/**
 * Flips the torch only, and passes no data with it.
 */
suspend fun ContextProvider.requestStateChange() {
    reduce(WorkTimeSheetViewFunction.TOGGLE_TORCH)
}
