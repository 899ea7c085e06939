/*
 * Marks an update as pending and posts the current selection as a side effect if there is one. It
 * then refreshes from the network only when pendingFlag is already set.
 */
package app.orders2

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class RefreshSelectedOrderJob(
    private val viewModel: CompanySelectionViewModel,
) {

    suspend fun ContextProvider.run() {
        viewModel.hasPendingUpdate = true
        viewModel.selected?.let { item ->
            this.postSideEffect(ReducerState(item))
        }
        if (viewModel.pendingFlag) {
            viewModel.refresh(fromCache = false)
        }
    }
}
