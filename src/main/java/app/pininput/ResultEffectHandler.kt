package app.pininput

import app.actions.ViewModelAction
import app.auth2.LoadAuthStep
import app.cache.CacheClearStep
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
import app.orbit.ErrorDialogModel
import app.result.Failure
import app.result.Success
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import events.ClearErrorEvent
import events.ScreenEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent
import ru.selvotec.core_utils.StringResourceResolver

/**
 * Runs once the pin screen needs a fresh auth state; clears the cache before loading so the load
 * never reads stale entries.
 */
class ResultEffectHandler(private val viewModel: PinInputViewModel) {
    suspend operator fun ContextProvider.invoke() {
        val screenRouter = viewModel.screenRouter
        // The cache is cleared first, so a failed auth load still leaves it empty.
        screenRouter.execute(CacheClearStep(screenRouter, null))
        val authInteractor = viewModel.authInteractor
        val result = authInteractor.request(LoadAuthStep(authInteractor, null))
        val logger = Timber.Forest
        logger.d(LogFormat.tagged(logger, "BaseOrbitViewModel", "unwrap: result ", result))
        // Success only disables messaging and navigates; the result value itself is not read.
        when (result) {
            is Success<*> -> {
                viewModel.messagingWrapper.setEnabled(false)
                postSideEffect(NavigatedToAuth.INSTANCE)
            }
            is Failure -> {
                val event: ScreenEvent
                when (val error = result.error) {
                    is ApiError -> {
                        val body = error.body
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
                        // A dialog needs at least one non-empty title or detail; a missing one
                        // becomes an empty string, and with neither the empty state is shown.
                        event = if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                            ShowErrorDialogEvent(ErrorDialogModel(title ?: "", detail ?: ""))
                        } else {
                            ShowEmptyStateEvent
                        }
                    }
                    is ConnectionError -> event = ShowRetryEvent
                    is NetworkError -> {
                        // Each network error kind maps to its own view model action; a kind
                        // outside these three does nothing.
                        val onServerError = ViewModelAction(viewModel, 20)
                        val onCircuitBreaker = ViewModelAction(viewModel, 21)
                        val onTimeout = ViewModelAction(viewModel, 22)
                        when (error.errorType) {
                            is TimeoutError -> onTimeout.invoke()
                            is ServerError -> onServerError.invoke()
                            is CircuitBreakerError -> onCircuitBreaker.invoke()
                        }
                        // Network errors are fully handled by the action above and skip the shared
                        // showError call.
                        return
                    }
                    is InternalError -> return
                    is UnknownError -> event = ClearErrorEvent
                    else -> return
                }
                // Only reached for API dialog or empty state, connection retry and unknown-error
                // clearing.
                viewModel.showError(event)
            }
        }
    }
}
