package app.balances.details

import analytics.PerformSmsVerificationFlow
import androidx.recyclerview.widget.h2_2
import app.tasks.CheckRemoteTask
import app.tasks.FetchWithTimeoutTask
import app.payment.ui.ChannelViewModel
import app.resources.CoroutineLaunchers
import app.settings.SessionHolder
import kotlinx.coroutines.Job
import repository.DeviceManagementContainer
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.feature_balances_api.domain.model.BalanceModel
import app.sharing.DelegatingFlow
import app.context.ContextProvider
import cache2.LoadRangeCoroutine

class WithdrawalViewModel(
    private val accountId: Long,
    var balance: BalanceModel?,
    private val useCaseRunner: DeviceManagementContainer,
    val analyticsManager: PerformSmsVerificationFlow,
    private val transactionsRunner: DeviceManagementContainer,
    private val adapter: h2_2,
    private val effectRunner: DeviceManagementContainer
) : ChannelViewModel(), SessionHolder {
    val container: DelegatingFlow = CoroutineLaunchers.createContainer(
        viewModel = this,
        initialData = BalanceDetailsState(
            items = emptyList(),
            loadingState = LoadingState.NONE
        ),
        onReset = ReloadCoroutine(this)
    )
    /**
     * Holds every page fetched so far in order; a non-pagination fetch replaces its contents.
     */
    private val loadedItems = ArrayList<ApplicationsListItem>()
    private var nextCursor: Long? = null
    private var currentItems: List<ApplicationsListItem> = emptyList()
    private var isLoadingPage = false
    private var isRefreshing: Boolean = false
    private var job: Job? = null

    override fun getSession(): DelegatingFlow = container

    suspend fun loadBalance(context: ContextProvider) {
        // The balance and the published state change only when the result unwraps successfully; on
        // failure the previous balance is kept.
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

        // The flag is cleared only after the fetch returns normally; if the runner throws, it
        // stays true.
        isLoadingPage = true

        // The cursor is read after the possible reset, so a non-pagination fetch always requests
        // from a null cursor.
        val cursor = nextCursor

        transactionsRunner(
            LoadRangeCoroutine(
                transactionsRunner,
                cursor,
                accountId
            )
        ).unwrap { page ->
            if (!isPagination) {
                // The list is cleared inside the success callback, so a failed refresh leaves the
                // old items in place.
                loadedItems.clear()
            }
            loadedItems.addAll(page.applications)
            // A null next cursor from the page is stored as is, making the following paginated
            // fetch start from a null cursor again.
            nextCursor = page.nextCursor
            updateState(context)
        }

        isLoadingPage = false
    }

    suspend fun updateState(context: ContextProvider) {
        context.dispatch(AddressStep(this))
    }
}
