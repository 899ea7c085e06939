/*
 * Runs the pending reconciliation on the IO dispatcher, and skips it when the shared pending map
 * is empty.
 */
package statements.approval

import app.context.ContextProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pending.PendingStatements

internal suspend fun pendingCheckCoroutine(
  contextProvider: ContextProvider,
  viewModel: ApprovingStatementsViewModel,
) {
  if (PendingStatements.pendingStatements.value.isEmpty()) return
  withContext(Dispatchers.IO) { approvingIdsCoroutine(contextProvider, viewModel) }
}
