/*
 * Loads the document referenced by StatementDetailsState through signingRepository and, on
 * success, passes it to signDocument in a separate Orbit intent. SigningStartedUseCase is reduced
 * first, so state shows signing in progress while the document loads. Each failure posts at most
 * one event, chosen by the error kind. API errors become field-error text, a dialog or a clear
 * event; connection errors become a retry prompt; server errors become a generic wrong-state
 * event; and circuit-breaker errors become an empty state.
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
import org.orbitmvi.orbit.syntax.simple.intent
import app.document.errors

internal suspend fun StatementAttachmentsViewModel.DocumentSignEffect(holder: SessionHolder) {
    holder.reduce(SigningStartedUseCase)
    // Because of !!, a null document throws NullPointerException before the repository is called.
    val result = signingRepository.loadDocument(holder.resolve<StatementDetailsState>().document!!)
    Logger.tag("BaseOrbitViewModel").d("unwrap: result $result")
    when (result) {
        is Success -> {
            // Signing is launched as its own intent with registerIdling set to false. It is not
            // counted as idling work, and this function returns without waiting for the intent to
            // finish.
            intent(registerIdling = false) {
                signDocument(document = result.value)
            }
        }

        is Failure -> {
            val errorResult = result.errorResult
            when (errorResult) {
                is ApiError -> {

                    val fieldErrors = errorResult.response.errors
                    val errorTitle = errorResult.response.title ?: ""
                    val errorMessage = errorResult.response.detail ?: ""

                    when {
                        // A non-null field-error list wins here even when it is empty; the
                        // displayed text then falls back to detail.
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

                        // A title or a detail on its own is enough to show the dialog.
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
                            // With no field errors, no title and no detail, any shown error is
                            // cleared.
                            post(ClearErrorEvent)
                        }
                    }
                }

                is ConnectionError -> {
                    post(ShowRetryEvent)
                }

                is ServerError -> {
                    // All three server error types lead to the same postShowWrongEvent call.
                    when (errorResult.type) {
                        is NetworkError -> postShowWrongEvent()
                        is TimeoutError -> postShowWrongEvent()
                        is UnknownError -> postShowWrongEvent()
                    }
                }

                is InternalError -> {}

                is CircuitBreakerError -> {
                    // An open circuit breaker shows the empty state rather than a retry prompt.
                    post(ShowEmptyStateEvent)
                }
            }
        }

        is Idle -> {}
    }
}
