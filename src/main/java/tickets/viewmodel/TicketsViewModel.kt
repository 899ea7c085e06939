/*
 * Keeps the tickets screen state and turns ticket-loading results into state changes and UI
 * events. fetchTickets wraps one repository request between two StateReducer steps and builds the
 * status list from the current filters. It merges a success into state and routes each failure
 * kind to a dialog, the empty state, a retry event or an ActionStep. submit puts a returned ticket
 * into the current list.
 */
package tickets.viewmodel

import app.context.ContextProvider
import app.payment.ui.ChannelViewModel
import app.payment.ui.ErrorEvent
import app.phone.SubmitTicketWithAttachments
import app.phone.TicketRepositories
import app.result.Failure
import app.result.Idle as Loading
import app.result.Success
import app.chat.ActionStep
import app.chat.TicketsMergeReducer
import app.error.ApiError
import app.functions.DispatchFunction
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.model2.DataWrapper
import app.settings.SessionHolder
import app.ui.diff.ContextHolder
import container.launchTask
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowRetryEvent
import timber.log.Timber
import models.ApiErrorModel
import kotlinx.coroutines.Job as Navigator
import result.LoadInfo as PagingState
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketStatus
import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel
import taxi.caspiy.R

class TicketsViewModel(
    val repository: TicketRepositories,
    private val resourcesWrapper: ContextHolder,
) :
    ChannelViewModel(), SessionHolder {
    @JvmField var updatesJob: Navigator? = null

    /**
     * Starts from TicketsState with a default FiltersModel and the given paging values, with
     * InitLambda as the launch callback; getSession returns this same object.
     */
    private val state = launchTask(
        model = TicketsState(null, FiltersModel(), PagingState(0, false, false), false, null, false, 0L, -1L),
        callback = InitLambda(this, null),
    )

    override fun getSession() = state

    fun handleTicketEvent(event: ApiErrorModel) {
        // Only the "to_big_period" detail gets a titled dialog, using the too-big-period string
        // with an empty message.
        if (event.detail == "to_big_period") {
            return sendEvent(
                ShowErrorDialogEvent(
                    ErrorEvent(
                        title = resourcesWrapper.context.getString(R.string.tickets_too_big_time_period),
                        message = ""
                    )
                )
            )
        }

        // Any other API error detail yields a dialog whose title and message are both empty.
        return sendEvent(
            ShowErrorDialogEvent(
                ErrorEvent(
                    title = "",
                    message = ""
                )
            )
        )
    }

    /**
     * Puts [ticket], as another screen returns it, in place of the listed ticket with its id (the
     * list's update rule, app.functions.DispatchFunction 19).
     */
    suspend fun submit(provider: ContextProvider, ticket: TicketModel) {
        // The callback ignores its argument, so unlike ConfirmTicketCoroutine nothing here checks
        // a result of the update.
        provider.reduceState(DispatchFunction(ticket, 19, { _: Any? -> Unit }))
    }

    companion object {
        suspend fun fetchTickets(provider: ContextProvider, viewModel: TicketsViewModel) {
            // Runs before the filters are read and the request is sent; StateReducer.FIRST_PAGE is
            // applied at the end.
            provider.reduceState(StateReducer.NEXT_PAGE)

            val filters = provider.resolve<TicketsState>().filters
            // Open and waiting tickets are always requested; with areClosedTicketsHidden false the
            // list becomes [OPEN, WAITING, CLOSED].
            val requiredStatuses = mutableListOf(TicketStatus.OPEN, TicketStatus.WAITING)
            if (!filters.areClosedTicketsHidden) {
                requiredStatuses.add(TicketStatus.CLOSED)
            }

            // Same value as the requested pageNumber; it is what TicketsMergeReducer receives
            // along with the data.
            val page = 1L

            // Asks for page 1 with 10 tickets, reading the date range from state again rather than
            // from the filters value above.
            val resultText = viewModel.repository.execute(
                SubmitTicketWithAttachments(
                    repository = viewModel.repository,
                    statuses = requiredStatuses,
                    pageNumber = 1L,
                    perPage = 10L,
                    dateRange = provider.resolve<TicketsState>().filters.dateRange
                )
            )
            Timber.tag("BaseOrbitViewModel").d("unwrap: result $resultText")

            when (resultText) {
                is Success -> {
                    val tickets = resultText.value as DataWrapper
                    provider.reduceState(TicketsMergeReducer(tickets, page, 1))
                }

                is Loading -> {}
                is Failure<*> -> {

                    val errorType = resultText.errorResult

                    // ApiError goes to handleTicketEvent, ConnectionError to the empty state and
                    // CircuitBreakerError to a retry event; InternalError and unmatched kinds send
                    // nothing.
                    if (errorType is ApiError) {
                        viewModel.handleTicketEvent(errorType.error)
                    } else if (errorType is ConnectionError) {
                        viewModel.sendEvent(ShowEmptyStateEvent)
                    } else if (errorType is ServerError) {

                        // All three steps are built first; NetworkError runs code 4, TimeoutError
                        // 2 and UnknownError 3, and any other type runs none.
                        val onNetworkError = ActionStep(viewModel, 4)
                        val onTimeoutError = ActionStep(viewModel, 2)
                        val onUnknownError = ActionStep(viewModel, 3)

                        when (errorType.type) {
                            is NetworkError -> onNetworkError.invoke()
                            is TimeoutError -> onTimeoutError.invoke()
                            is UnknownError -> onUnknownError.invoke()
                        }
                    } else if (errorType is InternalError) {

                    } else if (errorType is CircuitBreakerError) {
                        viewModel.sendEvent(ShowRetryEvent)
                    }
                }

                else -> {}
            }
            // Reached after every result, including Loading and failures, but not if execute or a
            // handler throws.
            provider.reduceState(StateReducer.FIRST_PAGE)
        }
    }
}
