/*
 * Does nothing when the shared OrdersMapState map is empty; otherwise runs
 * SyncStatementCountsAction on the IO dispatcher and suspends until it finishes.
 */
package app.statements

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckStatementsAction(private val viewModel: StatementsViewModel) {

  suspend operator fun invoke(orbit: ActionContext<StatementsState, StatementsSideEffect>) {
    if(OrdersMapState.state.value.isEmpty()) return
    withContext(Dispatchers.IO) { SyncStatementCountsAction(orbit, viewModel)() }
  }
}
