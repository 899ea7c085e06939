/*
 * Fetches company information from the view model's source and maps the outcome onto Orbit state
 * or UI events. A Success value is reduced with ReducerLambda(value, 1). Failures follow the same
 * error-class routing as the refresh and reload helpers, with ErrorAction codes 12 to 14. Unlike
 * those helpers, it takes no forceRefresh flag and does no cast, because it calls fetchCompanyInfo
 * with no arguments.
 */
package app.viewmodel

import org.orbitmvi.orbit.syntax.simple.reduce
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.orbit.unwrap.HashCombiner
import timber.log.Timber
import app.context.ContextProvider
import app.payment.ui.ErrorEvent
import app.result.Failure
import app.result.Idle
import app.result.Success
import ru.selvotec.core_utils.StringResourceResolver
import events.ClearErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent
import app.signconfirm.viewmodel.ErrorAction
import app.state.reducers.ReducerLambda

internal suspend fun OrbitStateViewModel.unwrapResult(context: ContextProvider) {
    // The result comes straight from source, with no loader object wrapped around it.
    val result = source.fetchCompanyInfo()
    val logger = Timber
    // The log line is written before any branch, so failures are recorded too.
    logger.d(HashCombiner.hashCode(logger, "BaseOrbitViewModel", "unwrap: result ", result))
    if (result is Success) {
        context.reduce(ReducerLambda(result.value, 1))
        return
    }
    // For Idle no event is sent. Results outside Success, Idle and Failure also end with nothing
    // done.
    if (result is Idle) {
        return
    }
    if (result is Failure) {
        when (val error = result.errorResult) {
            is ApiError -> {
                val errorModel = error.error
                val fields = errorModel.fields
                val detail = errorModel.detail

                if (fields != null) {
                    // If fields is empty, or its first entry has no messages, firstMessage is null
                    // and the text falls back to detail.
                    val firstField = fields.firstOrNull()
                    val firstMessage = firstField?.messages?.firstOrNull()

                    val text = when {
                        firstField != null && firstField.messages != null && firstMessage != null -> {
                            StringResourceResolver.fromNullableString(firstMessage)
                        }
                        !detail.isNullOrEmpty() -> StringResourceResolver.fromNullableString(detail)
                        else -> StringResourceResolver.fromNullableString("")
                    }

                    // The full fields list goes with the text in the event.
                    sendEvent(ShowErrorTextEvent(fields, text))

                } else {
                    val title = errorModel.title

                    // Either part alone is enough for a dialog, with the other part replaced by an
                    // empty string.
                    if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                        sendEvent(ShowErrorDialogEvent(ErrorEvent(title ?: "", detail ?: "")))
                    } else {
                        sendEvent(ClearErrorEvent)
                    }
                }
            }

            is ConnectionError -> {
                sendEvent(ShowEmptyStateEvent)
            }

            is ServerError -> {
                val errorType = error.type

                // Only one of these actions runs. NetworkError runs 14, TimeoutError runs 12 and
                // UnknownError runs 13. Any other ServerError type runs none.
                val handleConnectionLost = ErrorAction(this, 12)
                val handleTimeoutError = ErrorAction(this, 13)
                val handleErrorState = ErrorAction(this, 14)

                when (errorType) {
                    is NetworkError -> {
                        handleErrorState()
                    }

                    is TimeoutError -> {
                        handleConnectionLost()
                    }

                    is UnknownError -> {
                        handleTimeoutError()
                    }

                    else -> {

                    }
                }
            }

            is InternalError -> {
                // Ничего не делаем, если произошла внутренняя ошибка
            }

            is CircuitBreakerError -> {
                // The retry prompt is the only reaction to a circuit-breaker error.
                sendEvent(ShowRetryEvent)
            }

            else -> {
                // Ничего не делаем для других типов ошибок
            }
        }
    }
}
