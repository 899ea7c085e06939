/*
 * Fetches the session through the view model's repository, with a show-loading reduction before it
 * and a hide-loading reduction after it, and turns the outcome into state or an error event. A
 * success is reduced into state through a ResultReducer. A failure is sorted by error type: API
 * errors become a field-error, message or unknown-error event, while connection and unauthorized
 * errors each get their own event. Service errors run one of three view-model actions, chosen by
 * the error's type. Idle results and cancelled errors change nothing except the loading toggle.
 */
package app.injection

import app.context.ContextProvider
import app.dialogs.MessageData
import events.ShowErrorTextEvent as FieldErrorsEvent
import app.errorevents.MessageErrorEvent
import events.ShowEmptyStateEvent as NoConnectionEvent
import app.errorevents.UnauthorizedEvent
import app.errorevents.UnknownErrorEvent
import app.errors.AccessErrorType
import app.error.ApiError
import app.errors.CancelledError
import app.errors.ClientErrorType
import app.errors.NoConnectionError
import app.errors.ServerErrorType
import app.errors.ServiceError
import app.errors.UnauthorizedError
import timber.log.Timber
import app.result.Failure
import app.result.Idle as Loading
import app.result.Success
import app.session.getSession
import app.statemappers.ResultReducer
import app.viewactions.ViewModelAction
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.selvotec.core_utils.TextValue

suspend fun ResultUnwrapCoroutine(viewModel: FullNameEditingViewModel, provider: ContextProvider, launch: Boolean) {
    provider.reduce(LoadingReducers.showLoading)
    // The launch flag is passed straight through as forceRefresh.
    val result = viewModel.repository.getSession(forceRefresh = launch)
    Timber.tag("BaseOrbitViewModel").d("unwrap: result $result")
    when (result) {
        is Success -> provider.reduce(ResultReducer(result.data, 3))
        is Loading -> Unit
        is Failure -> when (val error = result.error) {
            is ApiError -> {
                val body = error.body
                val details = body.details
                val message = body.message
                // Any non-null details list goes out as a field-error event, even an empty one,
                // whose text then falls back to the body message or an empty string; only null
                // details reach the title/message branch.
                details?.let {
                    // The first message of the first detail wins, else the body message.
                    val text = it.firstOrNull()?.messages?.firstOrNull() ?: message ?: ""
                    viewModel.handleError(FieldErrorsEvent(it, TextValue.of(text)))
                } ?: run {
                    val title = body.title
                    // Either a non-empty title or a non-empty message is enough for a message
                    // event, with a missing part shown as an empty string; for example, title null
                    // and message "x" gives MessageData("", "x"). Only when both are null or empty
                    // is the unknown-error event sent.
                    val event = if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
                        MessageErrorEvent(MessageData(title ?: "", message ?: ""))
                    } else {
                        UnknownErrorEvent
                    }
                    viewModel.handleError(event)
                }
            }
            is NoConnectionError -> viewModel.handleError(NoConnectionEvent)
            is ServiceError -> {
                // All three actions are built, but only the one matching the error type is
                // invoked; any other error type does nothing.
                val onClientError = ViewModelAction(viewModel, 22)
                val onAccessError = ViewModelAction(viewModel, 23)
                val onServerError = ViewModelAction(viewModel, 24)
                when (error.errorType) {
                    is ServerErrorType -> onServerError()
                    is ClientErrorType -> onClientError()
                    is AccessErrorType -> onAccessError()
                    else -> Unit
                }
            }
            is CancelledError -> Unit
            is UnauthorizedError -> viewModel.handleError(UnauthorizedEvent)
            else -> Unit
        }
    }
    // Reached after every branch of the when, including the no-op ones, so the loading state is
    // always cleared once getSession returns.
    provider.reduce(LoadingReducers.hideLoading)
}
