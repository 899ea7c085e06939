/*
 * Applies a state reducer step, then starts a new intent that runs the approval check again from
 * the current page.
 */
package statements.approval

import app.context.ContextProvider
import app.navigation.StateReducer
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.intent

internal suspend fun reloadStatementsCoroutine(
  contextProvider: ContextProvider,
  viewModel: ApprovingStatementsViewModel,
  forceReload: Boolean,
) {
  contextProvider.reduce(StateReducer(forceReload, 8))
  viewModel.intent(false) {
    // Always passes false here, whatever forceReload the caller gave.
    approvalCheckCoroutine(this, viewModel, forceReload = false)
  }
}
