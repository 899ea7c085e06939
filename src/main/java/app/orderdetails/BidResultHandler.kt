/*
 * Turns the DataResult of a bid request into either the success callback or a UI event posted
 * through postEvent. Success passes its data to onSuccess, and Idle does nothing. Each Failure
 * subtype is mapped to an error event: inline field errors, a dialog, an empty state or a retry
 * prompt. The request itself is made by the caller; this function only routes the outcome.
 */
package app.orderdetails

import app.error.ApiError
import app.error.CircuitBreakerError
import events.ClearErrorEvent
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent
import app.error.TimeoutError
import app.error.UnknownError
import app.result.DataResult
import app.result.Failure
import app.result.Idle
import app.result.Success
import timber.log.Timber
import ru.selvotec.core_utils.toErrorMessage
import app.payment.ui.ErrorEvent

internal inline fun <T> OrderDetailsViewModel.bidResultHandler(
    result: DataResult<T>,
    onSuccess: (T) -> Unit
) {
    Timber.tag("BaseOrbitViewModel").d("unwrap: result $result")
    when (result) {
        is Success -> {
            onSuccess(result.data)
        }

        is Idle -> {
        }

        is Failure -> {
            when (val errorResult = result.errorResult) {
                is ApiError -> {
                    val errorModel = errorResult.error
                    val fieldName = errorModel.fields
                    val detail = errorModel.detail
                    // Field errors take priority over title and detail. The text is the first
                    // message of the first field, then detail, then an empty string; for example,
                    // fields with no messages and detail "Bid closed" show "Bid closed".
                    if (fieldName != null) {
                        postEvent(
                            ShowErrorTextEvent(
                                field = fieldName,
                                error = (fieldName.firstOrNull()?.messages?.firstOrNull() ?: detail ?: "")
                                    .toErrorMessage()
                            )
                        )
                    } else {
                        val title = errorModel.title
                        // A dialog appears when either title or detail has text, and the missing
                        // one becomes an empty string. When both are null or empty,
                        // ClearErrorEvent is posted instead.
                        if ((title?.isNotEmpty() == true) || detail?.isNotEmpty() == true) {
                            postEvent(
                                ShowErrorDialogEvent(
                                    ErrorEvent(
                                        title = title.orEmpty(),
                                        message = detail.orEmpty()
                                    )
                                )
                            )
                        } else {
                            postEvent(ClearErrorEvent)
                        }
                    }
                }

                is ConnectionError -> {
                    postEvent(ShowEmptyStateEvent)
                }

                is ServerError -> {
                    // Network and unknown server failures offer a retry, while a timeout shows a
                    // dialog built from ErrorEvent's default values.
                    when (val type = errorResult.type) {
                        is NetworkError -> {
                            postEvent(ShowRetryEvent)
                        }

                        is TimeoutError -> {
                            postEvent(ShowErrorDialogEvent(ErrorEvent()))
                        }

                        is UnknownError -> {
                            postEvent(ShowRetryEvent)
                        }
                    }
                }

                is InternalError -> {
                    errorResult.throwable
                }

                is CircuitBreakerError -> {
                    postEvent(ShowRetryEvent)
                }
            }
        }
    }
}
