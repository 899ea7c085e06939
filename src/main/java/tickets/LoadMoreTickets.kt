package tickets

import app.chat.ActionStep
import app.chat.TicketsMergeReducer
import app.context.ContextProvider
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.model2.DataWrapper
import app.phone.SubmitTicketWithAttachments
import app.result.Failure
import app.result.Success
import events.ShowEmptyStateEvent
import events.ShowRetryEvent
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketStatus
import tickets.viewmodel.StateReducer
import tickets.viewmodel.TicketsState
import tickets.viewmodel.TicketsViewModel

/**
 * The tickets list's next page, as its scroll listener asks for it (PaginationScrollListener kind
 * 0): none while a page loads or once every ticket is shown; else the page after the loaded one,
 * ten tickets with the statuses and dates of the first page (TicketsViewModel.reloadTickets),
 * merged into the list (TicketsMergeReducer 2). Errors are shown as the first page shows them.
 */
class LoadMoreTickets(
    private val viewModel: TicketsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(provider: ContextProvider) {
        val state = provider.resolve<TicketsState>()
        if (state.isPageLoading || (state.tickets?.size ?: 0) >= state.totalTicketsCount) return
        val page = (state.page ?: 1L) + 1
        provider.reduceState(StateReducer.LOADING_STARTED)
        val statuses = mutableListOf(TicketStatus.OPEN, TicketStatus.WAITING)
        if (!state.filters.areClosedTicketsHidden) statuses.add(TicketStatus.CLOSED)
        val result = viewModel.repository.execute(
            SubmitTicketWithAttachments(viewModel.repository, statuses, page, 10L, state.filters.dateRange)
        )
        when (result) {
            is Success -> provider.reduceState(TicketsMergeReducer(result.value as DataWrapper, page, 2))
            is Failure<*> -> when (val error = result.errorResult) {
                is ApiError -> viewModel.handleTicketEvent(error.error)
                is ConnectionError -> viewModel.sendEvent(ShowEmptyStateEvent)
                is ServerError -> when (error.type) {
                    is NetworkError -> ActionStep(viewModel, 4).invoke()
                    is TimeoutError -> ActionStep(viewModel, 2).invoke()
                    is UnknownError -> ActionStep(viewModel, 3).invoke()
                    else -> {}
                }
                is CircuitBreakerError -> viewModel.sendEvent(ShowRetryEvent)
                else -> {}
            }
            else -> {}
        }
        provider.reduceState(StateReducer.LOADING_FINISHED)
    }
}
