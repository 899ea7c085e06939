/*
 * Runs the save step for editing a full name and turns its result into a UI reaction. It reduces
 * OnLoading, reads the first, last and middle name from the current FullNameEditingState, and
 * passes them to navigator.updateName. A success posts NoOpCallback.INSTANCE as a side effect.
 * Each failure class is mapped to a view-model task or a ViewModelAction. Because the class is
 * itself a suspend function of ContextProvider, it can be passed wherever such a lambda is
 * expected, and OnLoaded is reduced once the branch completes.
 */
package app.injection

import app.context.ContextProvider
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import timber.log.Timber
import app.payment.ui.ErrorEvent
import app.result.Failure
import app.result.Success
import events.ClearErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent
import app.ui.mappers.ViewModelAction
import profile.ProfileModel
import ru.selvotec.core_utils.toNullableResource
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.reduce

class UnwrapResultHandler(private val viewModel: FullNameEditingViewModel) : suspend (ContextProvider) -> Unit {
  /** The (view model, completion) form that ActionLambda 1 (the save button) starts it in. */
  constructor(
    viewModel: FullNameEditingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
  ) : this(viewModel)

  override suspend operator fun invoke(ctx: ContextProvider) {
    // OnLoading is reduced before updateName suspends, so the UI shows progress for the whole
    // call; the matching OnLoaded comes at the end of invoke.
    ctx.reduce(FullNameEditingReducer.OnLoading)
    val result = with(viewModel) {
      // updateName receives the name parts in the order first, last, middle, each read from the
      // state resolved through ctx.
      navigator.updateName(
        (ctx.resolve<FullNameEditingState>()).firstName,
        (ctx.resolve<FullNameEditingState>()).lastName,
        (ctx.resolve<FullNameEditingState>()).middleName
      )
    }
    app.logging.AppLogger.logDebug("BaseOrbitViewModel") { "unwrap: result $result" }
    when (result) {
      is Success<*> -> {
        val data = (result as Success<ProfileModel>).value
        // A successful update only posts this side effect; nothing else is done with the returned
        // profile here.
        ctx.postSideEffect(NoOpCallback.INSTANCE)
      }

      is Failure -> {
        val res = (result as Failure).errorResult
        when (res) {
          is ApiError -> {
            val error = res.error
            val fields = error.fields
            val detail = error.detail
            val title = error.title
            // A non-null field list means field-level errors, so the error is shown inline rather
            // than as a dialog.
            if (fields != null) {
              // Example: fields = [{messages: ["Too long"]}] gives "Too long". An empty list, or a
              // first field with no messages, falls back to detail, and then to "" when detail is
              // null too.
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
              // A dialog needs at least one of title or detail to have text; the missing one
              // becomes "". Example: title null, detail "Try later" gives ErrorEvent("", "Try
              // later").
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
                // With no fields, title or detail there is nothing to show, so any visible error
                // is cleared.
                with(viewModel) { launchTask(ClearErrorEvent) }
              }
            }
          }

          is ConnectionError -> {
            // A connection failure switches the screen to its empty state instead of a dialog.
            with(viewModel) { launchTask(ShowEmptyStateEvent) }
          }

          is ServerError -> {
            val type = res.type
            // Only NetworkError, TimeoutError and UnknownError get a reaction; any other type
            // falls through silently.
            when (type) {
              is NetworkError -> {
                // Each server error kind builds a ViewModelAction with its own number and invokes
                // it at once.
                ViewModelAction(viewModel,28).invoke()
              }

              is TimeoutError -> {
                ViewModelAction(viewModel,26).invoke()
              }

              is UnknownError -> {
                ViewModelAction(viewModel,27).invoke()
              }
            }
          }

          is InternalError -> {}
          is CircuitBreakerError -> {
            // A circuit breaker failure offers the user a retry.
            with(viewModel) { launchTask(ShowRetryEvent) }
          }
        }
      }
    }
    // OnLoaded is reduced after every branch, whether the update succeeded or failed.
    ctx.reduce(FullNameEditingReducer.OnLoaded)
  }
}
