/*
 * Fetches the next page for the current ticket id and merges it into state, or turns a failure
 * into a UI event. The fetch runs between the setAttachmentDownloading and
 * clearAttachmentDownloading reductions. API errors become field-error text or a dialog.
 * Connection and circuit-breaker errors send fixed events. Server errors run an ActionDispatcher
 * chosen by their type.
 */
package app.chat

import app.payment.ui.ErrorEvent as ErrorDialogModel
import app.context.ContextProvider
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import events.ShowErrorTextEvent as ActivityErrorsText
import events.ShowRetryEvent as CircuitBreakerErrorEvent
import events.ShowEmptyStateEvent as ConnectionErrorEvent
import events.ClearErrorEvent as GenericErrorEvent
import ticketdetails.TicketDetailsViewModel
import events.ShowErrorDialogEvent
import timber.log.Timber
import app.result.Failure
import app.result.Idle
import app.result.Success
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.selvotec.core_utils.StringResourceResolver
import techsupport2.ActionDispatcher

suspend fun ContextProvider.unwrapResult(viewModel: TicketDetailsViewModel) {
    this.reduce(StateReducer2.setAttachmentDownloading)
    val currentPage = (resolve() as TicketDetailsState).page
    // Pages start at 1 when nothing has been loaded yet.
    val nextPage = (currentPage ?: 0L) + 1

    // The page size is 30L; a stored page of 3 requests page 4.
    val result = viewModel.repository.fetchTicketsByRange(
        (resolve() as TicketDetailsState).ticket.id,
        nextPage,
        30L
    )
    Timber.tag("BaseOrbitViewModel").d("unwrap: result $result")
    when (result) {
        is Success -> {
            val data = result.value
            this.reduce(TicketsMergeReducer(data, nextPage, 0))
        }

        is Failure -> {
            when (val error = result.errorResult) {
                is ApiError -> {
                    val errModel = error.error
                    val detail = errModel.detail
                    // With fields present, the text is the first field's first message, else
                    // detail, else empty. For example, an empty fields list with detail "x" yields
                    // "x".
                    errModel.fields?.let { fields ->
                        val msg = fields
                            .firstOrNull()
                            ?.messages
                            ?.firstOrNull()
                            ?: detail
                            ?: ""
                        viewModel.sendEvent(ActivityErrorsText(fields, StringResourceResolver.fromNullableString(msg)))
                    } ?: run {
                        val code = errModel.title
                        // A dialog needs a title or a detail; with neither, a generic event is sent
                        // instead.
                        val event = if (!code.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                            // A missing title or detail becomes an empty string, so a detail-only
                            // error shows a dialog with an empty title.
                            ShowErrorDialogEvent(ErrorDialogModel(code ?: "", detail ?: ""))
                        } else {
                            GenericErrorEvent
                        }
                        viewModel.sendEvent(event)
                    }
                }

                is ConnectionError -> {
                    viewModel.sendEvent(ConnectionErrorEvent)
                }

                is ServerError -> {
                    // Each dispatcher gets a distinct number. Only the one matching error.type is
                    // invoked, and other types do nothing.
                    val onTimeout = ActionDispatcher(viewModel, 16)
                    val onUnknown = ActionDispatcher(viewModel, 17)
                    val onNetwork = ActionDispatcher(viewModel, 18)
                    when (error.type) {
                        is NetworkError -> onNetwork()
                        is TimeoutError -> onTimeout()
                        is UnknownError -> onUnknown()
                    }
                }

                is InternalError -> {}

                is CircuitBreakerError -> {
                    viewModel.sendEvent(CircuitBreakerErrorEvent)
                }
            }
        }

        is Idle -> {}
    }
    // Runs after every branch that completes normally. An exception from the fetch skips it,
    // leaving the downloading mark set.
    this.reduce(StateReducer2.clearAttachmentDownloading)
}
