/*
 * Approves the statement's current approval and turns the outcome into state updates or UI events.
 * The function first reduces ApprovalStartedUseCase, then calls cacheHolder.approveStatement with
 * both ids read from StatementDetailsState. On success it validates the returned statement, lowers
 * the shared pending-approvals counter and reduces the new details into state. On failure the
 * error kind decides which single event is posted. ApprovalFinishedUseCase is reduced once the
 * outer when completes, whether the result was success, failure or Idle.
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

internal suspend fun StatementAttachmentsViewModel.ApproveStatementEffect(holder: SessionHolder) {
    // This is reduced before the suspending call, so state marks the approval as in progress while
    // the request runs.
    holder.reduce(ApprovalStartedUseCase)
    // Both ids come from the current StatementDetailsState. If currentApproval is null, error()
    // throws IllegalStateException before any request is sent.
    val result = cacheHolder.approveStatement(
        statementId = holder.resolve<StatementDetailsState>().statement.id,
        approvalId = holder.resolve<StatementDetailsState>().currentApproval?.id ?: error("approvalId can not be null")
    )
    Logger.tag("BaseOrbitViewModel").d("unwrap: result $result")
    when (result) {
        is Success -> {
            // Validation runs on the returned statement before the counter changes or state is
            // updated.
            validateStatement(result.value)
            // One approval fewer is pending now
            val pendingCount = PendingApprovalsCounter.count
            // The counter is lowered only when it already holds a value, so 3 becomes 2 and null
            // stays null.
            pendingCount.value?.let { pendingCount.value = it - 1 }
            holder.reduce(StatementDetailsUseCase(result.value))
        }

        is Failure -> {
            val errorResult = result.errorResult
            when (errorResult) {
                is ApiError -> {

                    val fieldErrors = errorResult.response.errors
                    val errorTitle = errorResult.response.title ?: ""
                    val errorMessage = errorResult.response.detail ?: ""

                    when {
                        // Field errors take precedence over title and detail, even when the list
                        // is empty. The text comes from the first message of the first field
                        // error, for example "Too short" from [{messages ["Too short"]}], and
                        // falls back to detail when there is none.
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

                        // With a null title and a detail of "Declined", this branch still opens a
                        // dialog, because only one of the two has to be non-empty.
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
                            // This is reached only when there are no field errors and both title
                            // and detail are empty or missing.
                            post(ClearErrorEvent)
                        }
                    }
                }

                is ConnectionError -> {
                    post(ShowRetryEvent)
                }

                is ServerError -> {
                    // Network, timeout and unknown server errors all end in the same showWrong()
                    // event.
                    when (errorResult.type) {
                        is NetworkError -> emitEvent { showWrong() }
                        is TimeoutError -> emitEvent { showWrong() }
                        is UnknownError -> emitEvent { showWrong() }
                    }
                }

                is InternalError -> {}

                is CircuitBreakerError -> {
                    post(ShowEmptyStateEvent)
                }
            }
        }

        is Idle -> {}
    }
    // This runs after every branch of the result check and pairs with the start reduce above.
    holder.reduce(ApprovalFinishedUseCase)
}
