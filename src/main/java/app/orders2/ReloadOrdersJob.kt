/*
 * Runs a refresh that skips the cache between reloadStarted and reloadFinished reductions, so the
 * state shows a reload while it runs.
 */
package app.orders2

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.reduce

class ReloadOrdersJob(
    private val viewModel: CompanySelectionViewModel,
) {

    suspend fun ContextProvider.run() {
        this.reduce(OrderDispatchers.reloadStarted)
        viewModel.refresh(fromCache = false)
        this.reduce(OrderDispatchers.reloadFinished)
    }
}
