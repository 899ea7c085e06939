/*
 * Holds the vacation screen's state container and loads two lists through the same sync call:
 * pending vacations, requested with true, and the whole list, requested with null, each numbered
 * by its own counter. loadVacations resets counters and lists, calls pollVacations, then puts
 * combineVacations into the state. Every failed request becomes an event in handleFailure.
 */
package vacations

import app.payment.ui.ChannelViewModel
import app.payment.ui.CompanyInfo
import app.documents.BalanceRepository
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.payment.ui.ErrorEvent
import app.resources.CoroutineLaunchers
import errorbase.ChoiceBase
import companiesapi.CompanyRepository
import events.ClearErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent
import ru.selvotec.core_utils.fromText as toResource
import app.settings.SessionHolder
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.feature_vacations.vacations.domain.model.VacationModel
import org.orbitmvi.orbit.syntax.simple.intent

/** ViewModel that loads vacations page by page */
class VacationsViewModel(
    private val coordinator: CompanyRepository,
    private val dataSource: BalanceRepository,
    private val reducer: BalanceRepository
) : ChannelViewModel(), SessionHolder {

    override fun getSession() = sessionHolder
    /**
     * The container starts EMPTY with an empty list, and its start block runs the first load,
     * which resets all counters before polling.
     */
    private val sessionHolder = CoroutineLaunchers.createContainer(this, PaymentState(CompanyInfo(), emptyList<Any>(), false, LoadingState.EMPTY)) {
        loadVacations(this@VacationsViewModel, LoadingState.EMPTY)
    }
    internal var pendingVacations: List<VacationModel>
    internal var vacations: List<VacationModel>
    private var pagesCount = 0
    internal var requestsCount = 0
    internal var pageRequestsCount = 0
    private var pageLimit = 0
    /**
     * loadVacations returns at once while this is set, so a refresh during a running poll is
     * dropped.
     */
    internal var isLoading = false

    init {
        pendingVacations = emptyList()
        vacations = emptyList()
    }

    /** The documents interactor that a confirmation notice is fetched from, to be signed. */
    internal val profileRepository: BalanceRepository
        get() = dataSource

    /** The companies' repository, whose current company UnwrapStateCoroutine loads into the list's state. */
    internal val companyRepository: CompanyRepository
        get() = coordinator

    /** Pull to refresh: the list loads again from its first page. */
    fun refresh() {
        intent { loadVacations(this@VacationsViewModel, LoadingState.REFRESHING) }
    }

    /** A vacation's row: its menu (confirm, reschedule), as far as the vacation's abilities allow. */
    fun onVacationMenuClick(vacation: VacationUiModel) {
        intent { vacationMenu(this@VacationsViewModel, vacation) }
    }

    /** A vacation that waits for a confirmation: the menu of that vacation in the whole list. */
    fun onVacationClick(vacation: PendingVacationUiModel) {
        // Only a pending vacation also present in the whole list opens a menu; a missing id is
        // ignored silently.
        val model = vacations.firstOrNull { it.id == vacation.id } ?: return
        onVacationMenuClick(VacationUiModel(model.id, model.vacationKind, model.dateFrom, model.dateTo, model.status))
    }

    /** The toolbar's company (ActionLambda 21): the company chooser opens (ScopeLaunchCoroutine). */
    fun onCompanySelected() {
        intent { ScopeLaunchCoroutine()(this) }
    }

    /**
     * Pending rows come first and carry only id and dates; whole-list rows follow with kind and
     * status.
     */
    internal fun combineVacations(): List<Any> {
        return pendingVacations.map {
            PendingVacationUiModel(it.id, it.dateFrom, it.dateTo)
        } + vacations.map {
            VacationUiModel(it.id, it.vacationKind, it.dateFrom, it.dateTo, it.status)
        }
    }

    private suspend fun fetchVacations() {
        // Pre-increment makes the first request number 1, since loadVacations resets the counter
        // to 0 before each load.
        val requestNumber = ++requestsCount
        val reply = reducer.sync(true, requestNumber)
        logd { "unwrap: result $reply" }
        reply.onSuccess { vacationListInfo ->
            // pagesCount - total pages to load from all API
            pagesCount = vacationListInfo.lastPage
            pendingVacations = pendingVacations + vacationListInfo.data
        }.onFailure {
            handleFailure(it)
        }
    }

    private suspend fun fetchNextPage() {
        val requestNumber = ++pageRequestsCount
        val reply = reducer.sync(null, requestNumber)
        logd { "unwrap: result $reply" }
        reply.onSuccess { vacationListInfo ->
            // pageLimit - total pages to load from all API
            pageLimit = vacationListInfo.lastPage
            vacations = vacations + vacationListInfo.data
        }.onFailure {
            handleFailure(it)
        }
    }

    internal suspend fun pollVacations() {
        isLoading = true
        // One poll fetches one pending page and recurses into the else branch only when that page
        // was the last. With lastPage 1, requestsCount becomes 1, 1 >= 1, so the recursion fetches
        // the first whole-list page. With lastPage 3 the poll stops after pending page 1. A failed
        // pending request leaves pagesCount 0, so 1 >= 0 also recurses.
        if (requestsCount < pagesCount || requestsCount == 0) {
            fetchVacations()
            // recursive
            if (requestsCount >= pagesCount && requestsCount != 0) {
                pollVacations()
            }
        } else {
            if (pageRequestsCount < pageLimit || pageRequestsCount == 0) {
                fetchNextPage()
            }
        }
        isLoading = false
    }

    /**
     * For an ApiError with fields, the text is the first field's first message, else detail, else
     * empty, sent with all fields. Without fields, a dialog shows if title or detail is non-empty,
     * with the missing one empty; otherwise errors are cleared.
     */
    private fun handleFailure(error: ChoiceBase) {
        when (error) {
            is ApiError -> {
                error.error.apply {
                    if (fields != null) {
                        val item = fields.firstOrNull()
                        val message = item?.messages?.firstOrNull() ?: detail ?: ""
                        send(ShowErrorTextEvent(fields, message.toResource()))
                    } else if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                        send(ShowErrorDialogEvent(ErrorEvent(title.orEmpty(), detail.orEmpty())))
                    } else {
                        send(ClearErrorEvent)
                    }
                }
            }

            is ConnectionError -> {
                // A connection error shows the empty state rather than a message, and an
                // InternalError sends nothing.
                send(ShowEmptyStateEvent)
            }

            is ServerError -> {
                when (error.type) {
                    is NetworkError -> onNetworkFailure()
                    is TimeoutError -> onTimeoutFailure()
                    is UnknownError -> onUnknownFailure()
                }
            }

            is CircuitBreakerError -> {
                send(ShowRetryEvent)
            }

            is InternalError -> {

            }
        }
    }

    private fun onNetworkFailure() {
        onNetworkUnavailable()

    }

    private fun onTimeoutFailure() {
        onTimeout()

    }

    private fun onUnknownFailure() {
        onUnknownError()

    }
}
