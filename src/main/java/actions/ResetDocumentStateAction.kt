/*
 * Cancels the view model's pending job, then reloads the screen through DocumentScreenLoader with
 * isRefreshing true while it runs.
 */
package actions

import app.context.ContextProvider
import actions.ActDetailsState as AppState
import kotlinx.coroutines.coroutineScope

class ResetDocumentStateAction(private val viewModel: DocumentViewModel) {
    suspend operator fun invoke(stateHolder: ContextProvider) {
        viewModel.pendingJob?.cancel(null)
        stateHolder.reduce { state -> (state as AppState).copy(isRefreshing = true) }
        // coroutineScope waits for all three child jobs, so isRefreshing is reset only after they
        // finish; an exception from any of them propagates before the reset.
        coroutineScope { DocumentScreenLoader(stateHolder, viewModel).invoke(this) }
        stateHolder.reduce { state -> (state as AppState).copy(isRefreshing = false) }
    }
}
