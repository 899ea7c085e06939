/*
 * Loads the next page of statements for the current profile and appends it to the screen state.
 * invoke sets loading, works out the next page number, loads the profile, then requests that page
 * with the profile id. A success extends the models and records the page. A Failure goes to
 * handleError, which turns each ApiError kind into at most one event emitted through the view
 * model. Loading is cleared at the end, after a success or a Failure result alike.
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
import app.error.CircuitBreakerError
import app.error.InternalError
import app.error.ConnectionError
import app.error.UnauthorizedError
import app.payment.ui.ErrorEvent
import profile.ProfileModel
import app.profile.loadProfile
import events.ShowRetryEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ClearErrorEvent
import events.ShowErrorTextEvent
import app.receiver.UnauthorizedEvent
import ru.selvotec.core_utils.resolve

class StatementsLoadAction(private val viewModel: StatementsViewModel) {
  suspend operator fun invoke(orbit: ActionContext<StatementsState, StatementsSideEffect>) {
    orbit.reduce {
      orbit.state.copy(loading = true)
    }
    // Next page to request, starting from 1 when nothing is loaded yet
    val step = orbit.state.page?.plus(1) ?: 1
    // The statements request needs the profile id, so a failed profile load skips the page request
    // entirely.
    val profileResult = viewModel.profileRepository.loadProfile()
    LoggingTree.tag("BaseOrbitViewModel")
    LoggingTree.d("unwrap: result $profileResult")
    when (profileResult) {
      is Success -> {
        // Assumes a Success from loadProfile carries a ProfileModel; any other type makes this
        // cast throw ClassCastException.
        val profile = profileResult.data as ProfileModel
        val result = viewModel.statementsRepository.load(step, profile.id.toString())
        LoggingTree.tag("BaseOrbitViewModel")
        LoggingTree.d("unwrap: result $result")
        when (result) {
          is Success -> {
            val statementsPage = result.data as StatementsPageModel
            orbit.reduce {
              // Appends rather than replaces, so pages build up: with page 2 loaded, step is 3,
              // and page becomes 3 after this reduce.
              orbit.state.copy(models = orbit.state.models + statementsPage.items, page = step)
            }
          }
          is Failure -> handleError(result.error)
          else -> {
          }
        }
      }
      is Failure -> handleError(profileResult.error)
      else -> {
      }
    }
    // Rebuilds the state by position with loading false, keeping models, page and count.
    orbit.reduce {
      StatementsState(orbit.state.models, orbit.state.page, false, orbit.state.count)
    }
  }

  /**
   * InternalError, TimeoutError and UnknownError emit nothing; every other handled kind emits
   * exactly one event.
   */
  private fun handleError(error: ApiError) {
    when (error) {
      is CircuitBreakerError -> viewModel.emit(ShowRetryEvent)
      is NetworkError -> {
        when (error.errorType) {
          is ConnectionError -> viewModel.emit(ShowEmptyStateEvent)
          is TimeoutError, is UnknownError -> {
          }
        }
      }
      is ServerError -> {
        val fields = error.error.fields
        if (fields != null) {
          // Uses the first message of the first field, then falls back to the detail, then to an
          // empty string.
          val message = fields.firstOrNull()?.messages?.firstOrNull() ?: error.error.detail ?: ""
          viewModel.emit(ShowErrorTextEvent(fields, message.resolve()))
        } else if (error.error.title.isNullOrEmpty() && error.error.detail.isNullOrEmpty()) {
          // With neither a title nor a detail there is nothing to show, so any displayed error is
          // cleared instead.
          viewModel.emit(ClearErrorEvent)
        } else viewModel.emit(ShowErrorDialogEvent(ErrorEvent(error.error.title.orEmpty(),
            error.error.detail.orEmpty())))
      }
      is InternalError -> {
      }
      is UnauthorizedError -> viewModel.emit(UnauthorizedEvent)
    }
  }
}
