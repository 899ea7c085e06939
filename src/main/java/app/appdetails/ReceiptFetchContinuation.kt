/*
 * Loads one receipt of the current application through the view model's data source and turns the
 * outcome into screen state and events. The ContextProvider receiver supplies updateState and
 * logUnwrappedState. State moves to FetchingReceipt before the request, to FetchedReceipt on
 * success, and to DoneFetchingReceipt once the result is handled. Failures are routed by error
 * class to a retry prompt, an empty state, field error text, an error dialog or an app-info
 * dispatch.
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
 * Suspends, so it must run inside a coroutine; receiptId is sent together with
 * viewModel.application.id.
 */
internal suspend fun ContextProvider.fetchReceipt(viewModel: ApplicationDetailsViewModel, receiptId: String) {
    updateState(FetchingReceipt)
    // The call built by fetchReceiptById is run by execute, and its result is matched below as
    // Success or Failure.
    val result = viewModel.dataSource.execute(viewModel.dataSource.fetchReceiptById(viewModel.application.id, receiptId))
    // Logs the raw result before any branch acts on it.
    logUnwrappedState(result = result)

    when (result) {
        is Success -> {
            val data = result.value
            updateState(FetchedReceipt)
        }

        is Failure -> {
            val failure = result.errorResult
            when (failure) {
                is CircuitBreakerError -> viewModel.launchTask(ShowRetryEvent)

                is ConnectionError -> {
                    // A ConnectionError shows the empty state instead of an error message.
                    viewModel.launchTask(ShowEmptyStateEvent)
                }

                is ApiError -> {
                    // Field-level errors take priority: any non-null fields list, even an empty
                    // one, produces ShowErrorTextEvent.
                    failure.error.fields?.let { fields ->
                        val firstMessage = fields.firstOrNull()?.messages?.firstOrNull()
                        // For example, messages ["Required"] on the first field give "Required";
                        // an empty fields list with detail "Bad input" gives "Bad input", and with
                        // no detail an empty string.
                        val messageText = firstMessage ?: failure.error.detail.orEmpty()
                        viewModel.launchTask(
                            ShowErrorTextEvent(
                                fields = fields,
                                resource = messageText.fromNullableString()
                            )
                        )
                    } ?: run {
                        // Reached when fields is null; for example, a null title with detail
                        // "Expired" gives a dialog with title "" and message "Expired".
                        val screenEvent = if (failure.error.title.isNullOrEmpty().not() || failure.error.detail.isNullOrEmpty().not()) {
                            ShowErrorDialogEvent(
                                ErrorEvent(
                                    title = failure.error.title.orEmpty(),
                                    message = failure.error.detail.orEmpty(),
                                )
                            )
                        } else {
                            // With both title and detail null or empty there is nothing to show,
                            // so any shown error is cleared.
                            ClearErrorEvent
                        }
                        viewModel.launchTask(screenEvent)
                    }
                }

                is ServerError -> {
                    // Each of the three server error types maps to its own AppInfoEventType.
                    when (failure.type) {
                        is TimeoutError -> AppInfoEventDispatcher(viewModel, AppInfoEventType.TIMEOUT_ERROR).dispatch()
                        is UnknownError -> AppInfoEventDispatcher(viewModel, AppInfoEventType.UNKNOWN_ERROR).dispatch()
                        is NetworkError -> AppInfoEventDispatcher(viewModel, AppInfoEventType.NETWORK_ERROR).dispatch()
                    }
                }

                is InternalError -> { }
            }
        }
    }
    // Runs after success and after every failure branch, including InternalError, which does
    // nothing.
    updateState(DoneFetchingReceipt)
}
