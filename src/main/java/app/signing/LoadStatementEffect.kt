/*
 * Fetches the statement named by args.statementId from cacheHolder and, on success, validates it
 * and writes it into state through updateStatement with the same holder. Nothing is reduced before
 * the call, so this function sets no loading flag in state. A failure posts at most one event,
 * picked by error kind. Internal errors and an Idle result change neither state nor UI.
 */
package app.signing

import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.result.DataResult
import app.result.Idle
import app.result.Failure
import app.result.Success
import ru.selvotec.core_utils.StringResourceResolver
import app.context.ContextProvider as SessionHolder
import app.payment.ui.ErrorEvent
import events.ClearErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber as Logger
import app.document.errors

internal suspend fun StatementAttachmentsViewModel.LoadStatementEffect(
    holder: SessionHolder,
) {
    // The statement id comes from args rather than from state, so this call works before any
    // statement is in state.
    val result = cacheHolder.loadStatement(args.statementId)
    Logger.tag("BaseOrbitViewModel").d("unwrap: result $result")
    when (result) {
        is Success -> {
            // The statement is validated before it reaches state through updateStatement.
            validateStatement(result.value)
            updateStatement(
                holder = holder,
                statement = result.value
            )
        }

        is Failure -> {
            val errorResult = result.errorResult
            when (errorResult) {
                is ApiError -> {

                    val fieldErrors = errorResult.response.errors
                    val errorTitle = errorResult.response.title ?: ""
                    val errorMessage = errorResult.response.detail ?: ""

                    when {
                        // Field errors take precedence even when the list is empty. The first
                        // field's first message is shown, and detail is used when no such message
                        // exists.
                        fieldErrors != null -> {
                            val errorMessages = fieldErrors
                                .firstOrNull()
                                ?.messages
                                ?.firstOrNull()
                                ?: errorMessage
                            post(
                                ShowErrorTextEvent(
                                    fieldErrors,
                                    StringResourceResolver.fromNullableString(errorMessages)
                                )
                            )
                        }

                        // For example, a title of "Error" with a null detail still opens the
                        // dialog, with an empty message.
                        errorTitle.isNotEmpty() || errorMessage.isNotEmpty() -> {
                            post(
                                ShowErrorDialogEvent(
                                    ErrorEvent(
                                        title = errorTitle,
                                        message = errorMessage
                                    )
                                )
                            )
                        }

                        else -> {
                            // This is the fallback when the API error carries no field errors,
                            // title or detail.
                            post(ClearErrorEvent)
                        }
                    }
                }

                is ConnectionError -> {
                    // Connection failures offer a retry instead of showing a message.
                    post(ShowRetryEvent)
                }

                is ServerError -> {
                    // Network, timeout and unknown server errors are all shown the same way.
                    when (errorResult.type) {
                        is NetworkError -> postShowWrongEvent()
                        is TimeoutError -> postShowWrongEvent()
                        is UnknownError -> postShowWrongEvent()
                    }
                }

                is InternalError -> {}

                is CircuitBreakerError -> {
                    // A circuit-breaker failure switches the screen to its empty state.
                    post(ShowEmptyStateEvent)
                }
            }
        }

        is Idle -> {}
    }
}
