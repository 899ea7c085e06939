/*
 * Runs the balance request through the view model's repository and maps its result onto Orbit
 * state or UI events. The branching matches unwrapRefreshResult, but here success reduces with
 * ScreenMapperFunction(14, value) and server errors use ErrorAction codes 20 to 22. Field-level
 * API errors show inline text, while API errors without fields either open a dialog or clear the
 * error. Connection, circuit-breaker and some server failures each send their own event.
 */
package app.viewmodel

import org.orbitmvi.orbit.syntax.simple.reduce
import app.documents.BalanceLoader
import app.documents.BalanceRepository
import app.documents.runRequest
import app.download.ScreenMapperFunction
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

internal suspend fun OrbitStateViewModel.unwrapReloadResult(request: ContextProvider, forceRefresh: Boolean) {
    // repository must be a BalanceRepository for the cast to succeed. forceRefresh is handed to
    // BalanceLoader as is.
    val balanceRepository = repository as BalanceRepository
    val result = balanceRepository.runRequest(BalanceLoader(balanceRepository, forceRefresh, null))
    val logger = Timber
    // The log entry is written for every outcome, before the branches below.
    logger.d(HashCombiner.hashCode(logger, "BaseOrbitViewModel", "unwrap: result ", result))
    if (result is Success) {
        request.reduce(ScreenMapperFunction(14, result.value));
        return
    }
    // Idle exits without a reduction or an event, and so does any result type not matched here.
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
                    // firstOrNull keeps an empty fields list or an empty messages list from
                    // throwing. Either case leaves firstMessage null, so detail is tried next.
                    val firstField = fields.firstOrNull()
                    val firstMessage = firstField?.messages?.firstOrNull()

                    val text = when {
                        firstField != null && firstField.messages != null && firstMessage != null -> {
                            StringResourceResolver.fromNullableString(firstMessage)
                        }
                        !detail.isNullOrEmpty() -> StringResourceResolver.fromNullableString(detail)
                        else -> StringResourceResolver.fromNullableString("")
                    }

                    // Even when the text came from detail, the event still carries the non-null
                    // fields list.
                    sendEvent(ShowErrorTextEvent(fields, text))

                } else {
                    val title = errorModel.title

                    // A dialog needs at least one non-empty part. For example, title "Error" with
                    // a null detail gives ErrorEvent("Error", "").
                    if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                        sendEvent(ShowErrorDialogEvent(ErrorEvent(title ?: "", detail ?: "")))
                    } else {
                        // Both title and detail were null or empty, so any earlier error shown is
                        // cleared.
                        sendEvent(ClearErrorEvent)
                    }
                }
            }

            is ConnectionError -> {
                sendEvent(ShowEmptyStateEvent)
            }

            is ServerError -> {
                val errorType = error.type

                // The mapping from branch to code is NetworkError → 22, TimeoutError → 20 and
                // UnknownError → 21. Other ServerError types run nothing.
                val handleConnectionLost = ErrorAction(this, 20)
                val handleTimeoutError = ErrorAction(this, 21)
                val handleErrorState = ErrorAction(this, 22)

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
                // Only a retry prompt is sent for this error, with no reduction of state.
                sendEvent(ShowRetryEvent)
            }

            else -> {
                // Ничего не делаем для других типов ошибок
            }
        }
    }
}
