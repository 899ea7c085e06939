/*
 * Fetches applications and turns the result into either a state update or a screen event. Success
 * stores the list, Idle is ignored, and Failure maps the error type to an event. Some failure
 * branches handle themselves and return early, so this function calls sendScreenEvent at most
 * once.
 */
package app.state.reducers

import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import events.ClearErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent
import timber.log.Timber
import app.result.Failure
import app.result.Idle as Loading
import app.result.Success
import app.ui.model.ErrorDialogModel
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.selvotec.core_utils.asUiText

internal suspend fun ApplicationsViewModel.fetchAgreementLink(
    syntax: SimpleSyntax<ApplicationsState, ApplicationsSideEffect>
) {
    val result = applicationsInteractor.getApplications()
    Timber.tag("BaseOrbitViewModel").d("unwrap: result $result")
    when (result) {
        is Success -> {
            val applications = result.data
            syntax.reduce { state.copy(applications = applications) }
        }
        is Loading -> Unit
        is Failure -> {
            // Each branch yields the event to send, and any branch that must skip the shared send
            // below returns from the whole function.
            val event = when (val error = result.error) {
                is ApiError -> {
                    val response = error.response
                    val message = response.message
                    val errors = response.errors
                    // Field errors take priority over the dialog: they are sent as a text event
                    // and the function returns. For example, an empty errors list with a null
                    // message still sends the event, with an empty text.
                    if (errors != null) {
                        // First field message, falling back to the general message
                        val text = errors.firstOrNull()?.messages?.firstOrNull() ?: message ?: ""
                        sendScreenEvent(ShowErrorTextEvent(errors, text.asUiText()))
                        return
                    }
                    val title = response.title
                    // A dialog is shown if either the title or the message is non-empty, and a
                    // null one becomes an empty string. If both are empty or null, the empty-state
                    // event is used.
                    if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
                        ShowErrorDialogEvent(
                            ErrorDialogModel(
                                title = title ?: "",
                                message = message ?: ""
                            )
                        )
                    } else {
                        ShowEmptyStateEvent
                    }
                }
                is ConnectionError -> ShowRetryEvent
                is NetworkError -> {
                    // Network errors go to type-specific callbacks instead of an event, and other
                    // error types are ignored.
                    when (error.errorType) {
                        is TimeoutError -> onTimeoutError()
                        is ServerError -> onServerError()
                        is InternalError -> onInternalError()
                        else -> Unit
                    }
                    return
                }
                is UnknownError -> return
                is CircuitBreakerError -> ClearErrorEvent
                else -> return
            }
            // Reached only for the ApiError dialog or empty-state cases, ConnectionError and
            // CircuitBreakerError.
            sendScreenEvent(event)
        }
        else -> Unit
    }
}
