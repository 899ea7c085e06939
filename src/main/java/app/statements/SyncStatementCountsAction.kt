/*
 * Reconciles the pending ids in the shared OrdersMapState with the loaded statements, then
 * refreshes the statement counts. The orbit context and view model come in at construction. invoke
 * sets loading, compares the map's keys with the loaded models' ids, and empties the shared map.
 * If any pending id is missing, it hands off to ToggleLoadingAction in a new intent and returns.
 * Otherwise it fetches the counts, publishes the awaiting-approve count to
 * ChannelViewModel.pendingErrorState, reduces the state through CountsReducer and clears loading.
 */
package app.statements

import app.polling.LoggingTree
import app.result.Failure
import app.result.Success
import app.error.ApiError
import app.error.ServerError
import app.error.NetworkError
import app.error.TimeoutError
import app.error.UnknownError
import app.error.ConnectionError
import app.error.InternalError
import app.error.CircuitBreakerError
import app.error.UnauthorizedError
import app.payment.ui.ChannelViewModel
import app.payment.ui.ErrorEvent
import events.ShowRetryEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ClearErrorEvent
import events.ShowErrorTextEvent
import app.receiver.UnauthorizedEvent
import ru.selvotec.core_utils.resolve
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementsCountsModel

class SyncStatementCountsAction(
    private val orbit: ActionContext<StatementsState, StatementsSideEffect>,
    private val viewModel: StatementsViewModel) {

  suspend operator fun invoke() {
    orbit.reduce {
      orbit.state.copy(loading = true)
    }
    // Only the map's keys take part in the comparison; its values are ignored.
    val pendingIds = OrdersMapState.state.value.map { it.key }
    val loadedIds = orbit.state.models.map { it.id }
    // Pending ids that are not among the loaded statements
    val missingIds = pendingIds - loadedIds
    // The map is emptied before either branch, so each pending batch is handled once, even when
    // the counts request fails.
    OrdersMapState.state.value = linkedMapOf()
    if (missingIds.isNotEmpty()) {
      // Loading is still true at this return; the new intent's ToggleLoadingAction rebuilds the
      // state with loading false and then calls refresh.
      viewModel.intent(false) { ToggleLoadingAction(viewModel, false)(this) }
      return
    }
    val result = viewModel.statementsRepository.getStatementsCounts()
    LoggingTree.tag("BaseOrbitViewModel")
    LoggingTree.d("unwrap: result $result")
    when (result) {
      is Success -> {
        val counts = result.data as StatementsCountsModel
        // The shared value outside this screen is updated before the local state is reduced.
        ChannelViewModel.pendingErrorState.value = counts.awaitingApproveCount
        orbit.reduce {
          CountsReducer(counts, 0).reduce(this)
        }
      }
      is Failure -> handleError(result.error)
      else -> {
      }
    }
    // Runs after a success or a Failure result, so loading ends false either way.
    orbit.reduce {
      StatementsState(orbit.state.models, orbit.state.page, false, orbit.state.count)
    }
  }

  /**
   * Uses the same error-to-event mapping as StatementsLoadAction.handleError, with ServerError
   * checked first; it emits nothing for InternalError or for timeout and unknown network errors.
   */
  private fun handleError(error: ApiError) {
    when (error) {
      is ServerError -> {
        val fields = error.error.fields
        if (fields != null) {
          val message = fields.firstOrNull()?.messages?.firstOrNull() ?: error.error.detail ?: ""
          viewModel.emit(ShowErrorTextEvent(fields, message.resolve()))
        } else if (error.error.title.isNullOrEmpty() && error.error.detail.isNullOrEmpty()) {
          viewModel.emit(ClearErrorEvent)
        } else viewModel.emit(ShowErrorDialogEvent(ErrorEvent(error.error.title.orEmpty(),
            error.error.detail.orEmpty())))
      }
      is CircuitBreakerError -> viewModel.emit(ShowRetryEvent)
      is NetworkError -> {
        when (error.errorType) {
          is ConnectionError -> viewModel.emit(ShowEmptyStateEvent)
          is TimeoutError, is UnknownError -> {
          }
        }
      }
      is InternalError -> {
      }
      is UnauthorizedError -> viewModel.emit(UnauthorizedEvent)
    }
  }
}
