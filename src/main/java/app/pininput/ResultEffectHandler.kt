/*
 * Checks authorization through the auth interactor and turns the outcome into UI. On success,
 * messaging is turned off and navigation to the auth screen is posted. A failure is sorted by
 * error type into a screen event for the view model's showError, a view-model callback, or no UI
 * at all. The context comes in as a parameter, so side effects are posted on it.
 */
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
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import events.ScreenEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent
import ru.selvotec.core_utils.StringResourceResolver

/**
 * The logout of the pin screen (the session expired, or the user confirmed it): the session ends on
 * the server and on the device, pushes stop and the sign-in screen opens.
 */
class ResultEffectHandler(private val viewModel: PinInputViewModel) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) {
        val authInteractor = viewModel.authInteractor
        val result = authInteractor.checkAuthorization()
        val logger = Timber.Forest
        // The raw result is logged at debug level, tagged BaseOrbitViewModel, before any branch
        // runs.
        logger.d(LogFormat.tagged(logger, "BaseOrbitViewModel", "unwrap: result ", result))
        when (result) {
            is Success<*> -> {
                viewModel.messagingWrapper.setEnabled(false)
                context.postSideEffect(NavigatedToAuth.INSTANCE)
            }
            is Failure -> {
                val event: ScreenEvent
                // Circuit-breaker errors reuse the connection retry event, while internal and
                // unlisted error types return with no UI.
                when (val error = result.errorResult) {
                    is ApiError -> {
                        val body = error.error
                        val fields = body.fields
                        val detail = body.detail
                        // Any non-null fields list, even an empty one, takes this branch and never
                        // reads the title; an empty list falls back to the detail, or to an empty
                        // string.
                        if (fields != null) {
                            // The first message of the first field wins, the detail text is the fallback
                            val text = fields.firstOrNull()?.messages?.firstOrNull() ?: detail ?: ""
                            viewModel.showError(
                                ShowErrorTextEvent(fields, StringResourceResolver.fromNullableString(text))
                            )
                            // Returns early so the shared showError call at the end does not run
                            // again.
                            return
                        }
                        val title = body.title
                        // Example: title null and detail "Expired" gives a dialog titled "" with
                        // detail "Expired"; both null or empty gives the empty state.
                        event = if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                            ShowErrorDialogEvent(ErrorDialogModel(title ?: "", detail ?: ""))
                        } else {
                            ShowEmptyStateEvent
                        }
                    }
                    is ConnectionError -> event = ShowRetryEvent
                    is ServerError -> {
                        // Each of the three server error types triggers its own view-model
                        // callback, and the branch returns without calling showError.
                        when (error.type) {
                            is TimeoutError -> viewModel.onTimeout()
                            is NetworkError -> viewModel.onNetworkUnavailable()
                            is UnknownError -> viewModel.onUnknownError()
                        }
                        return
                    }
                    is InternalError -> return
                    is CircuitBreakerError -> event = ShowRetryEvent
                    else -> return
                }
                // Only reached for API dialog or empty state, and connection or circuit-breaker
                // retry.
                viewModel.showError(event)
            }
        }
    }
}
