/*
 * Keeps the balance-details screen's data: one balance, a list of BalanceModel items and a
 * cursor-paged list of applications. It publishes them by reducing with BalanceReducer over the
 * view model itself. Container creation runs WithdrawalFlowLambda, while refresh and loadNextPage
 * start later loads as intents. Each loader writes its own fields and then calls updateState, so
 * parallel loads publish in whatever order they finish.
 */
package app.balances.details

import app.flow.FunctionsHolder as PerformSmsVerificationFlow
import androidx.recyclerview.widget.h2_2
import app.tasks.CheckRemoteTask
import app.tasks.FetchWithTimeoutTask
import app.container.orbit
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.selvotec.feature_applications_api.domain.model.ApplicationModel as ApplicationsListItem
import app.payment.ui.ChannelViewModel
import app.resources.CoroutineLaunchers
import app.settings.SessionHolder
import kotlinx.coroutines.Job
import circuit.breaker.CacheHolder as DeviceManagementContainer
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.feature_balances_api.domain.model.BalanceModel
import app.sharing.DelegatingFlow
import app.context.ContextProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import cache2.LoadRangeCoroutine

class WithdrawalViewModel(
    private val accountId: Long,
    @JvmField var balance: BalanceModel?,
    private val useCaseRunner: DeviceManagementContainer,
    val analyticsManager: PerformSmsVerificationFlow,
    private val transactionsRunner: DeviceManagementContainer,
    @JvmField val adapter: h2_2,
    val effectRunner: DeviceManagementContainer
) : ChannelViewModel(), SessionHolder {
    /**
     * The initial state is an empty list with LoadingState.NONE, and onCreate passes the
     * container's context to WithdrawalFlowLambda.
     */
    val container: DelegatingFlow = orbit(
        initialState = BalanceDetailsState(
            emptyList<Any>(),
            LoadingState.NONE
        ),
        onCreate = { WithdrawalFlowLambda(this@WithdrawalViewModel)(this) }
    )
    @JvmField val loadedItems = ArrayList<ApplicationsListItem>()
    /**
     * Null until a page supplies a cursor, and again whenever a page returns none. While it is
     * null, loadNextPage does nothing.
     */
    var nextCursor: Long? = null
    var currentItems: List<BalanceModel> = emptyList()
    /**
     * True while fetchTransactions runs, so loadNextPage skips a second request.
     */
    var isLoadingPage = false
    @JvmField var isRefreshing: Boolean = false
    private var job: Job? = null

    override fun getSession(): DelegatingFlow = container

    /**
     * Pull to refresh and a finished withdrawal or top-up: the balance, the balances and the first
     * page load again (BalanceLoadAllCollector); a refresh still running is cancelled first.
     */
    fun refresh() {
        intent(true) {
            // At most one refresh job started here stays active.
            job?.cancel()
            val context = this
            job = viewModelScope.launch { BalanceLoadAllCollector(context, this@WithdrawalViewModel)(this) }
        }
    }

    /** The next page of the applications, at the list's end (the pagination listener); none while one loads or after the last. */
    fun loadNextPage() {
        if (isLoadingPage || nextCursor == null) return
        intent(true) { fetchTransactions(this, isPagination = true) }
    }

    suspend fun loadBalance(context: ContextProvider) {
        // The balance is replaced and state republished only inside unwrap's callback.
        useCaseRunner(FetchWithTimeoutTask(useCaseRunner, accountId)).unwrap { loaded ->
            balance = loaded
            updateState(context)
        }
    }

    suspend fun loadHistory() {
        useCaseRunner(CheckRemoteTask(useCaseRunner)).unwrap { items ->
            currentItems = items
        }
    }

    // Without pagination the cursor is reset and the loaded page replaces the current items
    suspend fun fetchTransactions(context: ContextProvider, isPagination: Boolean) {
        if (!isPagination) {
            nextCursor = null
        }

        isLoadingPage = true

        // Read after the reset, so a non-paged call starts from the same null cursor as the
        // initial load. For example, after pages that ended at cursor 40, it restarts rather than
        // continuing from 40.
        val cursor = nextCursor

        transactionsRunner(
            LoadRangeCoroutine(
                transactionsRunner,
                cursor,
                accountId
            )
        ).unwrap { page ->
            if (!isPagination) {
                loadedItems.clear()
            }
            // Entries that are not ApplicationsListItem are dropped.
            loadedItems.addAll(page.applications.filterIsInstance<ApplicationsListItem>())
            nextCursor = page.nextCursor
            updateState(context)
        }

        isLoadingPage = false
    }

    suspend fun updateState(context: ContextProvider) {
        // The reducer gets the whole view model, so the state reflects the fields as they are at
        // this moment.
        context.reduce(BalanceReducer(this))
    }
}
