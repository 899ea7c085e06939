package app.orders2

import app.context.ContextProvider
import app.orders.cache.searchOrders
import app.payment.ui.ChannelViewModel
import app.settings.SessionHolder
import app.resources.CoroutineLaunchers
import circuit.breaker.CacheHolder
import org.orbitmvi.orbit.syntax.simple.intent
import orders.mapping.OrderUiMapper
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.feature_orders_api.domain.model.OrderModel

/**
 * One page of the user's own orders (orders with a bid in [bidStatus]), loaded page by page from
 * orders/v1/orders/my; StateReducer case 1 maps [orders] to the list rows with [mapper].
 */
class CompanySelectionViewModel(
    private val store: CacheHolder,
    private val bidStatus: String,
    @JvmField val mapper: OrderUiMapper,
) : ChannelViewModel(), SessionHolder {

    override fun getSession() = session
    private val session = CoroutineLaunchers.container(this, UserOrdersPageState(null, LoadingState.LOADING)) {
        UserOrdersInitSuspend(this@CompanySelectionViewModel, null).invoke(this, null)
    }

    /** The orders of the pages loaded so far, in page order. */
    @JvmField
    val orders = ArrayList<OrderModel>()

    /** The order whose details were opened last. */
    var selected: OrderModel? = null

    /** True while the screen is active (resumed); updates that come while it is not are deferred. */
    var hasPendingUpdate = false

    /** A refresh was deferred while the screen was not active. */
    var pendingFlag = false

    /** A next page is being loaded. */
    var loading = false

    /** The last page loaded, null before the first. */
    @JvmField
    var currentPage: Int? = null

    /** The last page returned nothing more to load. */
    @JvmField
    var allLoaded = false

    /** The server's last page. */
    @JvmField
    var maxPages = 1

    /**
     * Loads the next page onto [orders] when [fromCache] (the pages loaded so far are kept), else
     * the orders again from page 1; then the list is published.
     */
    suspend fun refresh(fromCache: Boolean) {
        val page = if (fromCache) (currentPage ?: 0) + 1 else 1
        store.execute { searchOrders(store, page, PAGE_SIZE, bidStatus) }.unwrap { result ->
            if (!fromCache) orders.clear()
            @Suppress("UNCHECKED_CAST")
            val items = result.data as List<OrderModel>
            orders.addAll(items)
            currentPage = page
            maxPages = result.lastPage
            allLoaded = items.size < PAGE_SIZE
        }
        intent { with(ObserveOrdersJob(this@CompanySelectionViewModel)) { run() } }
    }

    /** Pull to refresh. */
    fun onRefresh() {
        intent { with(ReloadOrdersJob(this@CompanySelectionViewModel)) { run() } }
    }

    /** The screen resumed: the selected order again and a deferred refresh. */
    fun refreshOrders() {
        intent { with(RefreshSelectedOrderJob(this@CompanySelectionViewModel)) { run() } }
    }

    companion object {
        /** Orders per page, as the orders list asks. */
        const val PAGE_SIZE = 50
    }
}

/** An order row tapped, by the order's id: that order selected and its details opened (UserOrdersPageObserver). */
fun CompanySelectionViewModel.selectOrder(orderId: String) =
    intent { with(SelectOrderJob(this@selectOrder, orderId)) { run() } }

/** The list scrolled near its end: the next page (UserOrdersPagingSuspend). */
fun CompanySelectionViewModel.loadNextPage() =
    intent { with(LoadingFlagJob(this@loadNextPage)) { run() } }
