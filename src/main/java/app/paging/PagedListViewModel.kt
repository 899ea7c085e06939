/*
 * Keeps a growing list of paged items. Each load asks for the page after the last one that
 * succeeded, appends that page's items and records the last page number. Failures are turned into
 * screen events. The state container starts the first load. onLoadMore and helpers such as
 * PageLoader then call loadNextPage followed by updateUi, which copies the accumulated list into
 * the screen state.
 */
package app.paging

import app.context.ContextProvider
import app.context.SimpleContext
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.result.Failure
import app.result.Idle
import app.result.Success
import app.sharing.DelegatingFlow
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.core_utils.StringResourceResolver
import app.payment.ui.ChannelViewModel
import app.payment.ui.ErrorEvent
import app.resources.CoroutineLaunchers
import app.settings.SessionHolder
import app.sync4.SyncTask
import circuit.breaker.CacheHolder
import events.ClearErrorEvent
import events.ScreenEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.intent
import timber.log.Timber

class PagedListViewModel constructor(
    private val container: CacheHolder,
) : ChannelViewModel(),
    SessionHolder {

    /**
     * Null until the first successful page; each later page is appended to it.
     */
    var items: List<Any>? = null
    /**
     * Number of the last page that loaded successfully; it is 0 before any, so the first request
     * asks for page 1.
     */
    var page: Int = 0
    /**
     * Last page number from the latest successful result; while this and page are both 0,
     * onLoadMore does nothing.
     */
    var totalPages: Int = 0
    /**
     * True for the span of loadNextPage, so onLoadMore skips a request while one is running.
     */
    var loading = false

    private val subscription: DelegatingFlow = CoroutineLaunchers.createContainer(this,
        initialState = FavoritesState(emptyList(), false, LoadingState.LOADED)
    ) {
        // Runs once when the flow starts: it fetches page 1.
        this@PagedListViewModel.loadNextPage()
        updateUi()
    }

    /** The next page, at the list's end (the pagination listener); none while one loads or after the last. */
    fun onLoadMore() {
        // With page 3 and totalPages 3 this returns; with page 2 and totalPages 3 it loads page 3.
        if (loading || page >= totalPages) return
        intent {
            loadNextPage()
            updateUi()
        }
    }

    suspend fun loadNextPage() {
        loading = true
        val newPage = page + 1
        // Runs a SyncTask for the next page through the container and gets back an Idle, Success
        // or Failure result.
        val result = container.invoke { SyncTask(container, newPage)() }
        logd("unwrap: result ", result)
        when (result) {
            is Idle -> {} // nothing to do
            is Success -> {
                val results = result.value
                // With no earlier items, the page's items become the whole list.
                this.items = items?.plus(results.items) ?: results.items
                // The page number advances only on success, so a failed page is requested again on
                // the next call.
                this.page = newPage
                this.totalPages = results.lastPage
            }

            is Failure -> when (val error = result.errorResult) {
                is ApiError -> {
                    val fields = error.error.fields
                    if (fields != null) {
                        // Takes the first message of the first field. If the list is empty or that
                        // field has no messages, it falls back to detail and then to an empty
                        // string.
                        val message = fields.firstOrNull()?.messages?.firstOrNull()
                            ?: error.error.detail ?: ""
                        postSideEffect(ShowErrorTextEvent(fields, StringResourceResolver.fromNullableString(message)))
                    } else if (error.error.title.isNullOrEmpty().not()
                        || error.error.detail.isNullOrEmpty().not()
                    ) {
                        // Reached only when fields is null and title or detail has text; a missing
                        // one is shown as an empty string.
                        postSideEffect(ShowErrorDialogEvent(
                            ErrorEvent(
                                title = error.error.title ?: "",
                                message = error.error.detail ?: ""
                            )
                        ))
                    } else {
                        // Neither fields, title nor detail carries anything to show.
                        postSideEffect(ClearErrorEvent)
                    }
                }

                is ConnectionError -> {
                    // Server failures below map timeout, network and unknown types to their
                    // handlers and treat any other type as unknown.
                    postSideEffect(ShowEmptyStateEvent)
                }

                is ServerError -> when (error.type) {
                    is TimeoutError -> ::onTimeout
                    is NetworkError -> ::onNetworkUnavailable
                    is UnknownError -> ::onUnknownError
                    else -> ::onUnknownError
                }.invoke()

                is InternalError -> {
                    error.throwable
                }

                is CircuitBreakerError -> postSideEffect(ShowRetryEvent)
            }
        }
        // Reset after every result kind, including Idle and each failure, so later onLoadMore
        // calls are not blocked.
        loading = false
    }

    suspend fun ContextProvider.updateUi() {
        // Casts the current state to FavoritesState and replaces only its items, using an empty
        // list when nothing has loaded yet.
        reduce { ctx: SimpleContext<*> -> (ctx.state as FavoritesState).copy(items = this@PagedListViewModel.items ?: emptyList()) }
    }

    override fun getSession() = subscription

    /**
     * Side effects go out through the view model's event channel.
     */
    private fun postSideEffect(event: ScreenEvent) = sendEvent(event)

    private fun logd(message: String, value: Any?) = Timber.d(message + value)
}
