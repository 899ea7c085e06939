/*
 * Submits the rating held in the current RateManagerState and turns the outcome into state
 * changes, side effects and view-model events. Two reduce calls on the sending flag bracket the
 * whole exchange: it is set before the request and reset once the outcome has been handled. The
 * request is built from the state's ticketId, its rating cut to an Int and its
 * dissatisfactionText, and is run through the view model's scope. A success posts EmptyRatingState
 * as a side effect. A failure is mapped by error type to an error-text, dialog, clear, empty-state
 * or retry event.
 */
package app.rating

import app.context.ContextProvider
import app.error.ApiError
import app.error.ServerError
import app.error.NetworkError
import app.error.TimeoutError
import app.error.UnknownError
import app.error.ConnectionError
import app.error.CircuitBreakerError
import events.ClearErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent
import app.payment.ui.ErrorEvent
import app.phone.SendCodeCoroutine
import app.result.DataResult
import app.result.Failure
import app.result.Success
import ru.selvotec.core_utils.fromNullableString
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber

internal suspend inline fun ContextProvider.submitRating(
    viewModel: RateManagerViewModel
) {
    reduce(SetSendingReducer.SET_SENDING_TRUE)
    val state = this@submitRating.resolve<RateManagerState>()
    // A rating is required here. When it is null, the submission stops with
    // IllegalArgumentException before any request is made.
    val ratingValue = state.rating ?: throw IllegalArgumentException("rating can not be null")
    val repository = viewModel.scope

    // toInt truncates toward zero, so a rating of 4.7 is sent as 4.
    repository
        .execute(SendCodeCoroutine(
            repository,
            state.ticketId,
            ratingValue.toInt(),
            state.dissatisfactionText
        ))
        .also { result ->
            Timber.tag("BaseOrbitViewModel").d("unwrap: result $result")
            // Only Success and Failure are acted on; any other result passes through without an
            // event.
            when (result) {
                is Success -> {
                    val data = result.value
                    postSideEffect(EmptyRatingState.INSTANCE)
                }
                is Failure -> {
                    val error = result.errorResult
                    when (error) {
                        is ApiError -> {
                            val apiError = error.error
                            val validationErrors = apiError.fields
                            val detail = apiError.detail
                            // Field validation errors take priority over the title and detail of
                            // the ApiError.
                            if (validationErrors != null) {
                                // first message of the first invalid field, otherwise the error detail
                                val errorText = validationErrors.firstOrNull()?.messages?.firstOrNull() ?: detail ?: ""
                                // If the first field has messages ["Too short"], the text is "Too
                                // short". If that field has no messages, or the list is empty, the
                                // detail is used, and without a detail the text is an empty
                                // string.
                                viewModel.sendEvent(ShowErrorTextEvent(validationErrors, errorText.fromNullableString()))
                            } else if (apiError.title.isNullOrEmpty() && detail.isNullOrEmpty()) {
                                viewModel.sendEvent(ClearErrorEvent)
                            } else {
                                // A missing title or detail is passed as an empty string, so the
                                // dialog gets whichever part exists.
                                viewModel.sendEvent(
                                    ShowErrorDialogEvent(
                                        ErrorEvent(
                                            apiError.title.orEmpty(),
                                            detail.orEmpty()
                                        )
                                    )
                                )
                            }
                        }
                        is ConnectionError -> {
                            // Connection failures and all three ServerError types shown here end
                            // in the same empty-state event.
                            viewModel.sendEvent(ShowEmptyStateEvent)
                        }
                        is ServerError -> {
                            when (error.type) {
                                is NetworkError -> {
                                    viewModel.sendEvent(ShowEmptyStateEvent)
                                }
                                is TimeoutError -> {
                                    viewModel.sendEvent(ShowEmptyStateEvent)
                                }
                                is UnknownError -> {
                                    viewModel.sendEvent(ShowEmptyStateEvent)
                                }
                            }
                        }
                        is CircuitBreakerError -> {
                            // A circuit-breaker failure offers a retry instead of the empty state;
                            // error types not listed here send nothing.
                            viewModel.sendEvent(ShowRetryEvent)
                        }
                        else -> {
                        }
                    }
                }
                else -> {
                }
            }
        }
    // Resets the sending flag after the result has been dispatched, whichever branch handled it.
    reduce(SetSendingReducer.SET_SENDING_FALSE)
}
