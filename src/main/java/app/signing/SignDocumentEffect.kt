/*
 * Requests the balance for the document held in StatementDetailsState through api.loadBalance and,
 * on success, reduces UpdateBalanceUseCase with the returned value. No start or finish state is
 * reduced around the call. On failure the error kind picks at most one posted event. Internal
 * errors and an Idle result leave state and UI unchanged.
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

internal suspend fun StatementAttachmentsViewModel.SignDocumentEffect(holder: SessionHolder) {
    // Because of !!, a null document throws NullPointerException before the API is called; only
    // the document's id is sent.
    val result = api.loadBalance(holder.resolve<StatementDetailsState>().document!!.id)
    Logger.tag("BaseOrbitViewModel").d("unwrap: result $result")
    when (result) {
        is Success -> {
            // The result value is reduced into state as it arrives, with no validation step
            // beforehand.
            holder.reduce(UpdateBalanceUseCase(result.value))
        }
        is Failure -> {
            val errorResult = result.errorResult
            when (errorResult) {
                is ApiError -> {

                    val fieldErrors = errorResult.response.errors
                    val errorTitle = errorResult.response.title ?: ""
                    val errorMessage = errorResult.response.detail ?: ""

                    when {
                        // When the response has a field-error list, even an empty one, inline text
                        // is shown instead of a dialog. The first message of the first field is
                        // used, with detail as the fallback.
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

                        // Reached only without field errors. Either a non-empty title or a
                        // non-empty detail is enough to show the dialog.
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
                            // With nothing to display, any visible error is cleared.
                            post(ClearErrorEvent)
                        }
                    }
                }

                is ConnectionError -> {
                    // Connection errors ask the user to retry.
                    post(ShowRetryEvent)
                }

                is ServerError -> {
                    // Every listed server error type gives the same generic wrong-state event.
                    when (errorResult.type) {
                        is NetworkError -> postShowWrongEvent()
                        is TimeoutError -> postShowWrongEvent()
                        is UnknownError -> postShowWrongEvent()
                    }
                }

                is InternalError -> {}

                is CircuitBreakerError -> {
                    // A circuit-breaker failure shows the empty state.
                    post(ShowEmptyStateEvent)
                }
            }
        }

        is Idle -> {}
    }
}
