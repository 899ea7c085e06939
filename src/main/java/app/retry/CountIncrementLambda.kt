/*
 * Reduces a StateReducer step, takes the next counter from BalanceStore and sends it in a
 * PaySyncJob through the view model's repository, then logs the result. A Success goes into the
 * state through ActsStateReducer, and a Failure goes through handleError to a view model error
 * event or an ErrorTypeCallback call. SyncStepSpec.Complete is reduced last, so the request sits
 * between the two state reductions.
 */
package app.retry

import app.acts.state.ActsStateReducer
import callbacks.ViewModelAction as ErrorTypeCallback
import org.orbitmvi.orbit.syntax.simple.reduce
import app.context.ContextProvider
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ServerError as ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ConnectionError as ServerError
import app.error.TimeoutError
import app.error.UnknownError
import logging.LogFormat.tagged as unwrap
import timber.log.Timber
import app.navigation.StateReducer
import errorbase.ChoiceBase as HttpError
import app.payment.ui.ErrorEvent as AlertMessage
import app.payslip.PaySyncJob
import app.result.Failure
import app.result.Idle as Loading
import app.result.Success
import ru.selvotec.core_utils.fromText
import events.ShowErrorDialogEvent as AlertEvent
import events.ShowRetryEvent as CircuitBreakerEvent
import events.ShowErrorTextEvent as FieldErrorsEvent
import app.document.errors as fieldErrors
import events.ShowEmptyStateEvent as ServerErrorEvent
import events.ClearErrorEvent as UnknownErrorEvent

/**
 * Requests data for the next counter value and applies the result to the state.
 */
internal class CountIncrementLambda(
    val viewModel: RetryViewModel,
    private val needMapError: Boolean,
    completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (ContextProvider) -> Unit {

    override suspend fun invoke(provider: ContextProvider) {
        provider.reduce(StateReducer(needMapError, 3))
        val store = provider.resolve<BalanceStore>()
        // A null count starts at 1, and a stored count of 4 gives 5. The same value goes into the
        // job and into ActsStateReducer.
        val currentState = store.count?.inc() ?: 1

        val result = viewModel.repository.execute(
            PaySyncJob(viewModel.repository, currentState)
        )
        val tree = Timber.Forest
        tree.d(unwrap(tree, "BaseOrbitViewModel", "unwrap: result ", result))
        when (result) {
            is Success -> provider.reduce(ActsStateReducer(result.value, currentState, 1))
            is Loading -> Unit
            is Failure -> result.errorResult.handleError()
        }
        // This runs after the Success, Loading and Failure branches alike. An exception from
        // execute or handleError skips it.
        provider.reduce(SyncStepSpec.Complete)
    }

    private fun HttpError.handleError() {
        when (this) {
            is ApiError -> {
                val fieldErrors = error.fieldErrors
                val detail = error.detail
                if (fieldErrors != null) {
                    // Uses the first message of the first field error, then detail, then an empty
                    // string. An empty fieldErrors list still takes this branch but shows detail.
                    val message = fieldErrors.firstOrNull()?.messages?.firstOrNull() ?: detail ?: ""
                    viewModel.onError(FieldErrorsEvent(fieldErrors, message.fromText()))
                } else {
                    val title = error.title
                    // A title or a detail alone is enough for an alert, and the missing one is
                    // sent as empty text. With both null or empty, UnknownErrorEvent is sent.
                    val event = if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                        AlertEvent(AlertMessage(title ?: "", detail ?: ""))
                    } else {
                        UnknownErrorEvent
                    }
                    viewModel.onError(event)
                }
            }
            is ServerError -> viewModel.onError(ServerErrorEvent)
            is ConnectionError -> {
                // All three callbacks are built first, but only the one matching type is invoked,
                // each with its own code. A type that matches no branch invokes none of them.
                val onTimeout = ErrorTypeCallback(viewModel, 24)
                val onUnknown = ErrorTypeCallback(viewModel, 25)
                val onNetwork = ErrorTypeCallback(viewModel, 26)
                when (type) {
                    is NetworkError -> onNetwork()
                    is TimeoutError -> onTimeout()
                    is UnknownError -> onUnknown()
                }
            }
            is InternalError -> Unit
            is CircuitBreakerError -> viewModel.onError(CircuitBreakerEvent)
        }
    }
}
