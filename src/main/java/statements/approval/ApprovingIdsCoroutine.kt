package statements.approval

import app.context.ContextProvider
import com.bumptech.glide.d_2
import pending.PendingStatements
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementStatusModel
import techsupport2.TicketReducer

internal suspend fun approvingIdsCoroutine(
  contextProvider: ContextProvider,
  viewModel: ApprovingStatementsViewModel,
) {
  val approvingStatements = contextProvider.resolve().approvingStatements
  d_2.M0(contextProvider, TicketReducer(approvingStatements, 11))
  // Keys of the pending map are the ids registered as pending.
  val startedIds = PendingStatements.pendingStatements.value.map { it.key }
  // Reload when a statement that is still approving was registered as pending.
  val finishIds = approvingStatements.filter { it.status == StatementStatusModel.STATUS_APPROVING }.map { it.id }.any { startedIds.contains(it) }
  // The pending map is emptied whether or not a reload follows, so each pending set triggers at
  // most one reload.
  PendingStatements.pendingStatements.value = LinkedHashMap()
  if (finishIds) {
    d_2.d0(viewModel, false) { capturedContext ->
      reloadStatementsCoroutine(capturedContext, viewModel, forceReload = false)
    }
  }
}
