/*
 * Loads configuration through the view model's cache holder and turns the outcome into either a
 * state reduction or a one-shot UI event. Success reduces state with ScreenMapperFunction(13,
 * value), and Idle changes nothing. A Failure is routed by error class: API errors become field
 * text, a dialog or a clear event; connection errors become an empty state; server errors run one
 * of three ErrorAction objects; and circuit-breaker errors become a retry prompt.
 */
package app.viewmodel

import org.orbitmvi.orbit.syntax.simple.reduce
import contacts.ConfigLoader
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
import circuit.breaker.CacheHolder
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

internal suspend fun OrbitStateViewModel.unwrapRefreshResult(request: ContextProvider, forceRefresh: Boolean) {
    // cacheStore must be a CacheHolder, or this cast throws. forceRefresh goes unchanged into
    // ConfigLoader.
    val holder = cacheStore as CacheHolder
    val result = holder.execute(ConfigLoader(holder, forceRefresh, null))
    val logger = Timber
    // Every result, failures included, is logged at debug level before any branching.
    logger.d(HashCombiner.hashCode(logger, "BaseOrbitViewModel", "unwrap: result ", result))
    if (result is Success) {
        request.reduce(ScreenMapperFunction(13, result.value));
        return
    }
    // Idle returns silently. A result that is none of Success, Idle or Failure also falls through
    // with no event.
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
                    // An empty fields list gives a null firstField, so the text falls back to
                    // detail. For example, fields = [] and detail = "Bad input" yields "Bad
                    // input". With no detail either, the text is built from an empty string.
                    val firstField = fields.firstOrNull()
                    val firstMessage = firstField?.messages?.firstOrNull()

                    val text = when {
                        firstField != null && firstField.messages != null && firstMessage != null -> {
                            StringResourceResolver.fromNullableString(firstMessage)
                        }
                        !detail.isNullOrEmpty() -> StringResourceResolver.fromNullableString(detail)
                        else -> StringResourceResolver.fromNullableString("")
                    }

                    // The whole fields list travels with the event, not just the field whose
                    // message was picked.
                    sendEvent(ShowErrorTextEvent(fields, text))

                } else {
                    val title = errorModel.title

                    // A missing part becomes an empty string, so title = null and detail =
                    // "Timeout" gives ErrorEvent("", "Timeout"). Only when both are null or empty
                    // is ClearErrorEvent sent.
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

                // All three actions are built up front, but at most one runs. NetworkError runs
                // 18, TimeoutError runs 16 and UnknownError runs 17. Any other ServerError type
                // runs none.
                val handleConnectionLost = ErrorAction(this, 16)
                val handleTimeoutError = ErrorAction(this, 17)
                val handleErrorState = ErrorAction(this, 18)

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
                // A circuit-breaker failure only asks for a retry and leaves state untouched.
                sendEvent(ShowRetryEvent)
            }

            else -> {
                // Ничего не делаем для других типов ошибок
            }
        }
    }
}
