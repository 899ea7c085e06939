/*
 * Loads the list of reasons for annulling a receipt and either passes them on as an event or maps
 * the failure to a screen event. The flow is bracketed by updateState calls: AnnulListLoading
 * before the request and AnnulListIdle after the result is handled, on every branch. The request
 * is built and run through viewModel.dataSource, and the raw result is logged before it is
 * examined. Failures are split by error class in the same way as the receipt fetch flow.
 */
package app.appdetails

import app.context.ContextProvider
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import events.ClearErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent
import app.info.AppInfoEventDispatcher
import app.payment.ui.ErrorEvent
import app.result.Failure
import app.result.Success
import ru.selvotec.core_utils.fromNullableString

/**
 * Suspends, so it must run inside a coroutine; it does not touch the current application's id.
 */
internal suspend fun ContextProvider.unwrapResult(viewModel: ApplicationDetailsViewModel) {
    updateState(AnnulListLoading)
    // The call built by getAnnulReceiptReasonsCall is run by execute, which returns Success or
    // Failure.
    val state = viewModel.dataSource.execute(viewModel.dataSource.getAnnulReceiptReasonsCall())
    logUnwrappedState(result = state)

    // On success the loaded reasons go out as an event rather than as a state change.
    when (state) {
        is Success -> sendEvent(AnnulReceiptReasonsLoaded(state.value))

        is Failure -> {
            when (val error = state.errorResult) {
                is ConnectionError -> {
                    viewModel.launchTask(ShowEmptyStateEvent)
                }
                is ApiError -> {
                    // A non-null fields list, even an empty one, wins over title and detail; the
                    // first field's first message is shown, or else the detail, or else an empty
                    // string.
                    error.error.fields?.let { fields ->
                        val firstMessage = fields.firstOrNull()?.messages?.firstOrNull()
                        val messageText = firstMessage ?: error.error.detail.orEmpty()
                        viewModel.launchTask(
                            ShowErrorTextEvent(
                                fields = fields,
                                resource = messageText.fromNullableString()
                            )
                        )
                    } ?: run {
                        // Reached when fields is null; for example, title "Error" with a null
                        // detail gives a dialog with message "".
                        val screenEvent = if (error.error.title.isNullOrEmpty().not() || error.error.detail.isNullOrEmpty().not()) {
                            ShowErrorDialogEvent(
                                ErrorEvent(
                                    title = error.error.title.orEmpty(),
                                    message = error.error.detail.orEmpty(),
                                )
                            )
                        } else {
                            // Both title and detail are null or empty, so any shown error is
                            // cleared.
                            ClearErrorEvent
                        }
                        viewModel.launchTask(screenEvent)
                    }
                }
                is ServerError -> {
                    // Timeout, unknown and network server errors each dispatch their own
                    // AppInfoEventType.
                    when (error.type) {
                        is TimeoutError -> AppInfoEventDispatcher(viewModel, AppInfoEventType.TIMEOUT_ERROR).dispatch()
                        is UnknownError -> AppInfoEventDispatcher(viewModel, AppInfoEventType.UNKNOWN_ERROR).dispatch()
                        is NetworkError -> AppInfoEventDispatcher(viewModel, AppInfoEventType.NETWORK_ERROR).dispatch()
                    }
                }
                is CircuitBreakerError -> {
                    // A CircuitBreakerError offers a retry instead of a message.
                    viewModel.launchTask(ShowRetryEvent)
                }
                is InternalError -> { }
            }
        }
    }

    // Reached after every branch, so the loading state always ends once the result has been
    // handled.
    updateState(AnnulListIdle)
}
