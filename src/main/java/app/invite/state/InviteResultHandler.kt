package app.invite.state

import app.context.ContextProvider
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.invite.model.Invite
import timber.log.Timber
import app.payment.ui.ErrorEvent
import app.result.Failure
import app.result.Success
import events.ClearErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent
import app.ui.commands.ViewModelCommand
import ru.selvotec.core_utils.toNullableResource

/**
 * Loads the invite through the repository, stores it on the view model, and maps failures to the
 * same UI events as the other result handlers.
 */
class InviteResultHandler(private val viewModel: InviteViewModel) {
  suspend operator fun invoke(ctx: ContextProvider) {
    // LOADING is dispatched before the suspending fetch; LOADED at the end is reached on every
    // non-throwing path.
    ctx.dispatch(SyncRepository.LOADING)
    val result = viewModel.repository.withCache<Invite>(true)
    app.logging.AppLogger.logDebug("BaseOrbitViewModel") { "unwrap: result $result" }
    when (result) {
      is Success<*> -> {
        val data = (result as Success<Invite>).value
        // The invite is stored before handleInviteState so InviteSourceHandler can read it later.
        viewModel.invite = data
        viewModel.handleInviteState(data, ctx)
      }

      is Failure -> {
        val res = (result as Failure).errorResult
        when (res) {
          is ApiError -> {
            val error = res.error
            val fields = error.fields
            val detail = error.detail
            val title = error.title
            if (fields != null) {
              // First message of the first field, then detail, then an empty string.
              val errorMessage = fields.firstOrNull()?.messages?.firstOrNull()
                ?: detail ?: ""
              with(viewModel) {
                launchTask(
                  ShowErrorTextEvent(
                    fields,
                    errorMessage.toNullableResource()
                  )
                )
              }
            } else {
              // Dialog only when title or detail is non-empty; otherwise the error state is
              // cleared.
              if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                with(viewModel) {
                  launchTask(
                    ShowErrorDialogEvent(
                      ErrorEvent(
                        title ?: "",
                        detail ?: ""
                      )
                    )
                  )
                }
              } else {
                with(viewModel) { launchTask(ClearErrorEvent) }
              }
            }
          }

          is ConnectionError -> {
            with(viewModel) { launchTask(ShowEmptyStateEvent) }
          }

          is ServerError -> {
            val type = res.type
            when (type) {
              is NetworkError -> {
                // Network, timeout and unknown server errors each run a ViewModelCommand with its
                // own code.
                ViewModelCommand(viewModel, 22).invoke()
              }

              is TimeoutError -> {
                ViewModelCommand(viewModel, 20).invoke()
              }

              is UnknownError -> {
                ViewModelCommand(viewModel, 21).invoke()
              }
            }
          }

          is InternalError -> {}
          is CircuitBreakerError -> {
            with(viewModel) { launchTask(ShowRetryEvent) }
          }
        }
      }
    }
    ctx.dispatch(SyncRepository.LOADED)
  }
}
