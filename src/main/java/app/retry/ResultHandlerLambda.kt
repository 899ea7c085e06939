/*
 * Marks the start with SyncStepSpec.Start and downloads the payslip selected in BalanceStore by
 * running a PayslipDownloadJob through the view model's repository, then logs the result. A
 * Success posts the PayslipDownloaded side effect and leaves the state as it is. A Failure goes
 * through handleError to a view model error event or an ErrorTypeCallback call.
 * SyncStepSpec.Finish is reduced last, after every result branch.
 */
package app.retry

import callbacks.ViewModelAction as ErrorTypeCallback
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.postSideEffect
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
import errorbase.ChoiceBase as HttpError
import app.payment.ui.ErrorEvent as AlertMessage
import app.payslip.PayslipDownloadJob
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
 * Downloads the payslip selected in the state and reports the result.
 */
internal class ResultHandlerLambda(private val viewModel: RetryViewModel) :
    suspend (ContextProvider) -> Unit {

    override suspend fun invoke(provider: ContextProvider) {
        provider.reduce(SyncStepSpec.Start)
        val store = provider.resolve<BalanceStore>()

        // The `!!` needs a payslip to be selected before this runs. If selectedPayslip is null, a
        // NullPointerException ends the block before the request and before Finish.
        val result = viewModel.repository.execute(
            PayslipDownloadJob(viewModel.repository, store.selectedPayslip!!)
        )
        val tree = Timber.Forest
        tree.d(unwrap(tree, "BaseOrbitViewModel", "unwrap: result ", result))
        when (result) {
            is Success -> provider.postSideEffect(PayslipDownloaded)
            is Loading -> Unit
            is Failure -> result.errorResult.handleError()
        }

        provider.reduce(SyncStepSpec.Finish)
    }

    private fun HttpError.handleError() {
        when (this) {
            is ApiError -> {
                val fieldErrors = error.fieldErrors
                val detail = error.detail
                if (fieldErrors != null) {
                    // Uses the first message of the first field error, then detail, then an empty
                    // string. An empty fieldErrors list still sends FieldErrorsEvent.
                    val message = fieldErrors.firstOrNull()?.messages?.firstOrNull() ?: detail ?: ""
                    viewModel.onError(FieldErrorsEvent(fieldErrors, message.fromText()))
                } else {
                    val title = error.title
                    // Title or detail alone is enough for an alert, with the missing part sent as
                    // empty text. If neither has text, UnknownErrorEvent is sent.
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
                // Each callback carries its own code, and only the one matching type is invoked.
                val onTimeout = ErrorTypeCallback(viewModel, 20)
                val onUnknown = ErrorTypeCallback(viewModel, 21)
                val onNetwork = ErrorTypeCallback(viewModel, 22)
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
