/*
 * Applies a single StateReducer, built around the view model, to the Orbit state through the
 * provider's reduce.
 */
package app.orders2

import app.ui.mappers.StateReducer
import org.orbitmvi.orbit.syntax.simple.reduce
import app.context.ContextProvider

class ObserveOrdersJob(
    private val viewModel: CompanySelectionViewModel,
) {

    suspend fun ContextProvider.run() {
        this.reduce(StateReducer(1, viewModel))
    }
}
