/*
 * Matches the shared pending-statements map against the approving list in state. After a reducer
 * step, it checks whether any statement still in approving status has its id among the pending
 * keys. The pending map is emptied in every case, and a match starts a reload in a new intent.
 */
package statements.approval

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.intent
import pending.PendingStatements
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementStatusModel
import techsupport2.TicketReducer

internal suspend fun approvingIdsCoroutine(
  contextProvider: ContextProvider,
  viewModel: ApprovingStatementsViewModel,
) {
  val approvingStatements = contextProvider.resolve<ApprovableStatementsState>().approvingStatements
  contextProvider.reduce(TicketReducer(approvingStatements, 11))
  // Only the map's keys are compared against statement ids.
  val startedIds = PendingStatements.pendingStatements.value.map { it.key }
  // Reload when a statement that is still approving was registered as pending.
  val finishIds = approvingStatements.filter { it.status == StatementStatusModel.STATUS_APPROVING }.map { it.id }.any { startedIds.contains(it) }
  // Emptied whether or not a match was found, so pendingCheckCoroutine returns early until new
  // entries arrive.
  PendingStatements.pendingStatements.value = LinkedHashMap()
  if (finishIds) {
    viewModel.intent(false) {
      reloadStatementsCoroutine(this, viewModel, forceReload = false)
    }
  }
}
