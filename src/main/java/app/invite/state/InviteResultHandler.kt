/*
 * Loads the invite through the view model's repository and routes the outcome. A success stores
 * the invite on the view model and hands it to handleInviteState, which reduces state and posts
 * navigation. A failure maps each error class to a UI event or a view-model callback.
 * SyncRepository.LOADING and LOADED are reduced before and after the load, so the loading state
 * covers the whole call.
 */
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
import models.SettingsItem as Invite
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber
import app.payment.ui.ErrorEvent
import app.result.Failure
import app.result.Success
import events.ClearErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent
import ru.selvotec.core_utils.StringResourceResolver

class InviteResultHandler(private val viewModel: InviteViewModel) {
  suspend operator fun invoke(ctx: ContextProvider) {
    // LOADING is reduced before the repository call suspends, so the screen shows progress during
    // the load.
    ctx.reduce(SyncRepository.LOADING)
    val result = viewModel.repository.withCache<Invite>(true)
    Timber.tag("BaseOrbitViewModel").d("unwrap: result $result")
    when (result) {
      is Success<*> -> {
        val data = (result as Success<Invite>).value
        // The invite must be stored before anything else, because InviteSourceHandler reads
        // viewModel.invite later and does nothing while it is null.
        viewModel.invite = data
        // handleInviteState reduces the invite into state and then picks a navigation side effect
        // from its active line count.
        viewModel.handleInviteState(data, ctx)
      }

      is Failure<*> -> {
        val res = result.errorResult
        when (res) {
          is ApiError -> {
            val error = res.error
            val fields = error.fields
            val detail = error.detail
            val title = error.title
            if (fields != null) {
              // Example: the first field's first message wins, such as "Invalid code". Otherwise
              // detail is used, and then "" when both are missing.
              val errorMessage = fields.firstOrNull()?.messages?.firstOrNull()
                ?: detail ?: ""
              with(viewModel) {
                launchTask(
                  ShowErrorTextEvent(
                    fields,
                    StringResourceResolver.fromNullableString(errorMessage)
                  )
                )
              }
            } else {
              // A dialog is shown only if title or detail has text; the other one becomes "" in
              // ErrorEvent.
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
                // With nothing to display, any visible error text is cleared.
                with(viewModel) { launchTask(ClearErrorEvent) }
              }
            }
          }

          is ConnectionError -> {
            // A connection failure shows the empty state.
            with(viewModel) { launchTask(ShowEmptyStateEvent) }
          }

          is ServerError -> {
            val type = res.type
            when (type) {
              is NetworkError -> {
                // Network, timeout and unknown server errors each send their own event.
                viewModel.onNetworkUnavailable()
              }

              is TimeoutError -> {
                // A timeout calls its own view-model callback instead of showing an event
                // directly.
                viewModel.onTimeout()
              }

              is UnknownError -> {
                viewModel.onUnknownError()
              }
            }
          }

          is InternalError -> {}
          is CircuitBreakerError -> {
            // A circuit breaker failure offers a retry.
            with(viewModel) { launchTask(ShowRetryEvent) }
          }
        }
      }
    }
    // LOADED is reduced after every branch, including failures.
    ctx.reduce(SyncRepository.LOADED)
  }
}
