/*
 * Loads the next page of approvable statements and moves from the approving list to the approved
 * list once the approving pages run out. State is read again through resolve after each reduce, so
 * the page checks see what earlier reducers did. The StateReducer steps surround the page request.
 * A run that ends on page 1 with no approving statements starts itself again as a new intent; any
 * other run finishes with the clear reducer.
 */
package statements.approval

import app.context.ContextProvider
import app.navigation.StateReducer
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.intent
import ru.selvotec.feature_statements_impl.approvablestatements.presentation.mvi.LoadingStatements

internal suspend fun approvalCheckCoroutine(
  contextProvider: ContextProvider,
  viewModel: ApprovingStatementsViewModel,
  forceReload: Boolean,
) {
  // While a page is loading, the call does nothing.
  if (contextProvider.resolve<ApprovableStatementsState>().isPageLoading) return
  contextProvider.reduce(StateReducer(forceReload, 6))
  // True only when both pages are known and the current page has reached the last. A null lastPage
  // makes the let yield null, so loading goes on.
  if (
    contextProvider.resolve<ApprovableStatementsState>().currentPage.let { currentPage ->
      contextProvider.resolve<ApprovableStatementsState>().lastPage?.let { lastPage ->
        currentPage != null && currentPage >= lastPage
      }
    } == true &&
    contextProvider.resolve<ApprovableStatementsState>().statementsTurn == LoadingStatements.APPROVING
  ) {
    contextProvider.reduce(StatementsReducer.approvedReducer)
  }
  // Checked again after a possible switch: if the state is still at its last page, nothing more is
  // loaded.
  if (
    contextProvider.resolve<ApprovableStatementsState>().currentPage.let { currentPage ->
      contextProvider.resolve<ApprovableStatementsState>().lastPage?.let { lastPage ->
        currentPage != null && currentPage >= lastPage
      }
    } == true
  ) return

  // With no page loaded yet this gives 1; with current page 3 it gives 4.
  val toLoad = (contextProvider.resolve<ApprovableStatementsState>().currentPage ?: 0) + 1
  when (contextProvider.resolve<ApprovableStatementsState>().statementsTurn) {
    LoadingStatements.APPROVING -> viewModel.rejectStatements(contextProvider = contextProvider, page = toLoad)
    LoadingStatements.APPROVED -> viewModel.approveStatements(contextProvider = contextProvider, page = toLoad)
    else -> Unit
  }
  contextProvider.reduce(StateReducer(forceReload, 7))

  if (
    contextProvider.resolve<ApprovableStatementsState>().statementsTurn == LoadingStatements.APPROVING &&
    contextProvider.resolve<ApprovableStatementsState>().currentPage == 1 &&
    contextProvider.resolve<ApprovableStatementsState>().approvingStatements.isEmpty()
  ) {
    // Nothing to approve on the first page yet, so the check starts over.
    viewModel.intent(false) {
      approvalCheckCoroutine(this, viewModel, forceReload)
    }
  } else {
    contextProvider.reduce(StatementsReducer.clearReducer)
  }
}
