package app.pininput

import app.context.ContextProvider
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import timber.log.Timber
import logging.LogFormat
import app.payment.ui.ErrorEvent as ErrorDialogModel
import app.result.Failure
import app.result.Success
import events.ClearErrorEvent
import events.ScreenEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent
import auth.pin.EventDispatchCallback
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.selvotec.core_utils.StringResourceResolver

/**
 * Stores the typed pin and, once it has four characters, validates it and confirms or dismisses.
 */
class BiometricResultEffect(
    private val message: String,
    private val viewModel: PinInputViewModel,
) {
    suspend operator fun ContextProvider.invoke() {
        // The typed value is stored on every call, before the length check, so partial input still
        // reaches state; the delete key shows while there is a digit to delete (mask 25 keeps the
        // title, the fingerprint key and the loading flag).
        reduce { PinInputState.copy(it.state as PinInputState, message, message.isNotEmpty(), false, false, 25) }

        // Only a complete four-digit pin is validated
        if (message.length != 4) return

        val authInteractor = viewModel.authInteractor
        // Validation returns a Boolean on success; true confirms logout, false dismisses the pin.
        val result = authInteractor.checkPin(message)
        // Error callback shared by most failure branches (it clears an earlier error); it is not
        // called for internal errors.
        val errorHandler = EventDispatchCallback(viewModel, 21)
        val logger = Timber.Forest
        logger.d(LogFormat.tagged(logger, "BaseOrbitViewModel", "unwrap: result ", result))
        when (result) {
            is Success<*> -> {
                val isValid = result.value as Boolean
                if (isValid) viewModel.confirmLogout(this)
                else viewModel.dismissPin(this)
            }
            is Failure -> {
                val event: ScreenEvent
                when (val error = result.errorResult) {
                    is ApiError -> {
                        val body = error.error
                        errorHandler.invoke()
                        val fields = body.fields
                        val detail = body.detail
                        // A non-null field list, even an empty one, ends handling here with inline
                        // text, so no dialog is shown.
                        if (fields != null) {
                            // The first message of the first field wins, the detail text is the fallback
                            val text = fields.firstOrNull()?.messages?.firstOrNull() ?: detail ?: ""
                            viewModel.showError(
                                ShowErrorTextEvent(fields, StringResourceResolver.fromNullableString(text))
                            )
                            return
                        }
                        val title = body.title
                        // A dialog needs at least one non-empty title or detail; otherwise the
                        // empty state is shown.
                        event = if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                            ShowErrorDialogEvent(ErrorDialogModel(title ?: "", detail ?: ""))
                        } else {
                            ShowEmptyStateEvent
                        }
                    }
                    is ConnectionError -> {
                        // For connection errors the callback result is ignored and the retry event
                        // is always shown.
                        errorHandler.invoke()
                        event = ShowRetryEvent
                    }
                    is ServerError -> {
                        // Each network error kind maps to its own view model action; a kind
                        // outside these three does nothing.
                        when (error.type) {
                            is TimeoutError -> viewModel.onTimeout()
                            is NetworkError -> viewModel.onNetworkUnavailable()
                            is UnknownError -> viewModel.onUnknownError()
                        }
                        // The callback still runs after the matching action, and nothing is shown
                        // afterwards.
                        errorHandler.invoke()
                        return
                    }
                    is InternalError -> return
                    is CircuitBreakerError -> {
                        errorHandler.invoke()
                        event = ClearErrorEvent
                    }
                    else -> {
                        // Unlisted error types run the callback but show nothing.
                        errorHandler.invoke()
                        return
                    }
                }
                // Only reached for API dialog or empty state, connection retry and unknown-error
                // clearing.
                viewModel.showError(event)
            }
        }
    }
}
