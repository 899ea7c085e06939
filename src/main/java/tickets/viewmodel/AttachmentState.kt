package tickets.viewmodel

import app.model2.DataWrapper
import app.phone.SubmitTicketWithAttachments
import app.phone.TicketRepositories
import app.result.DataResult
import models.ApiErrorModel
import app.context.ContextProvider
import result.LoadInfo
import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel

/**
 * The tickets list's state under the names its page loads (LoadMoreLambda, LoadTicketsLambda) read
 * it by: the loaded tickets, the loading flag, the desk's total, the last loaded page, the filters.
 */
typealias AttachmentState = TicketsState

internal val TicketsState.attachments: List<*>? get() = tickets
internal val TicketsState.loading: Boolean get() = isPageLoading
internal val TicketsState.total: Long get() = totalTicketsCount
internal val TicketsState.nextId: Long? get() = page
internal val TicketsState.filter: FiltersModel get() = filters

/** The polling page (PollingLambda's last id; -1 until PageLoadLambda sets one) and the list's own load (its `input`). */
internal val TicketsState.lastId: Long get() = pollingPage
internal val TicketsState.input: LoadInfo get() = loadInfo
internal val LoadInfo.typing: Boolean get() = isLoading

/** The first commit's callers' name for the list's reload from page one. */
suspend fun TicketsViewModel.Companion.reloadTickets(provider: ContextProvider, viewModel: TicketsViewModel) =
    TicketsViewModel.fetchTickets(provider, viewModel)

/** The list's loading flag set and cleared (StateReducer 2 and 3). */
internal object TicketReducers {
    val startLoading: StateReducer = StateReducer.LOADING_STARTED
    val finishLoading: StateReducer = StateReducer.LOADING_FINISHED
}

/** A page of tickets asked for through the repositories' safe call: a Success or a Failure. */
internal suspend fun TicketRepositories.run(request: SubmitTicketWithAttachments): DataResult<DataWrapper> = execute(request)

internal fun <T> DataResult<T>.unwrap(): DataResult<T> = this

/** An API error of a page load, shown as the first page shows it. */
internal fun TicketsViewModel.showError(error: ApiErrorModel) = handleTicketEvent(error)

/** The list's polling page set from a shown position (PageLoadLambda): SetPollingPageReducer. */
typealias PageSpec = SetPollingPageReducer
