/*
 * Loads one page of tickets and folds the outcome into state. It sets the loading state and picks
 * the starting id. It then runs SubmitTicketWithAttachments through the view model's repository
 * with the allowed statuses and the filter's date range. A success is merged into state by
 * TicketsMergeReducer, and a failure becomes either an error display or a one-off event. The
 * loading state is cleared at the end.
 */
package tickets.viewmodel

import app.result.Failure
import app.result.Idle
import app.result.Success
import app.error.ApiError
import app.error.ConnectionError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.error.InternalError
import app.error.CircuitBreakerError
import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.reduce
import app.phone.SubmitTicketWithAttachments
import tickets.viewmodel.TicketsViewModel
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketStatus
import app.chat.TicketsMergeReducer
import events.ShowRetryEvent
import events.ShowEmptyStateEvent

class LoadTicketsLambda(val viewModel: TicketsViewModel, val startAfterId: Long?, val limit: Long) : suspend (ContextProvider) -> Unit {
    override suspend operator fun invoke(receiver: ContextProvider) {
        receiver.reduce(TicketReducers.startLoading)
        val state = receiver.resolve<AttachmentState>()
        // An explicit startAfterId wins. Otherwise the page starts one past nextId, or at 1 when
        // nextId is null; for example, nextId 40 gives 41.
        val after = startAfterId ?: (state.nextId?.plus(1) ?: 1L)
        var result = viewModel.repository.run(SubmitTicketWithAttachments(
            viewModel.repository, getRequestedStatuses(state), after, limit, state.filter.dateRange
        ))

        result.unwrap().let { it1 ->
            when(it1) {
                is Success -> {
                    receiver.reduce(TicketsMergeReducer(after, it1.value))
                }
                is Idle -> {}
                is Failure -> {
                    // ApiError shows its error and ConnectionError shows the empty state. Network,
                    // timeout and unknown server errors, and circuit breaker errors, ask for a
                    // retry. Every other error changes nothing.
                    when(val encapsulated = it1.errorResult) {
                        is ApiError -> viewModel.showError(encapsulated.error)
                        is ConnectionError -> viewModel.emit(ShowEmptyStateEvent)
                        is ServerError -> when(encapsulated.type) {
                            is NetworkError -> viewModel.emit(ShowRetryEvent)
                            is TimeoutError -> viewModel.emit(ShowRetryEvent)
                            is UnknownError -> viewModel.emit(ShowRetryEvent)
                            else -> {}
                        }
                        is InternalError -> {}
                        is CircuitBreakerError -> viewModel.emit(ShowRetryEvent)
                        else -> {}
                    }
                }
                else -> {}
            }
        }
        // This step is reached after Success, Idle and every failure branch. It is skipped only if
        // something above throws.
        receiver.reduce(TicketReducers.finishLoading)
    }

    /**
     * Open and waiting tickets are always requested. Closed tickets are requested only when the
     * filter does not hide them.
     */
    private fun getRequestedStatuses(state: AttachmentState): List<TicketStatus> {
        val statuses = arrayListOf<TicketStatus>()
        statuses.addAll(listOf(TicketStatus.OPEN, TicketStatus.WAITING))
        if (!state.filter.areClosedTicketsHidden) statuses.add(TicketStatus.CLOSED)
        return statuses
    }
}
