package orders

import app.context.ContextProvider
import app.orders.cache.CategoryRangeSuspend
import app.orders.cache.LoadAllSuspend
import app.payment.ui.ChannelViewModel
import app.payment.ui.CompanyInfo
import app.settings.SessionHolder
import circuit.breaker.CacheHolder
import androidx.lifecycle.viewModelScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import command.Command
import app.screen.lambdas.NavigatedToChooseCompany
import companiesapi.CompanyRepository
import contractor.ContractorInfoModel
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import app.resources.CoroutineLaunchers
import ru.selvotec.feature_orders_api.domain.model.OrderModel
import ru.selvotec.feature_orders_api.domain.model.OrdersCategory
import ru.selvotec.feature_orders_api.domain.model.ContractorSettingsModel.AddressModel
import shared.flows.SharedFlows
import ru.selvotec.feature_orders_impl.orders.presentation.list.main.model.OrdersMenuItem
import services.ServicesClient as Router

class OrdersViewModel(
    private val store: CacheHolder,
    internal val ordersSource: CompanyRepository,
    private val stateFactory: Command,
    internal val router: Router
) : ChannelViewModel(), SessionHolder {

    override fun getSession() = session
    private val session = CoroutineLaunchers.container(
        this,
        OrdersState(CompanyInfo(), stateFactory.create(null, null), false, false)
    ) { resetAndLoad(this) }

    /** The addresses picked in the orders filter, null until the filter is used (ScreenMapperFunction case 24). */
    internal var selectedAddresses: List<AddressModel>? = null
    internal val addressesMapper = AddressesMapper()

    internal val categories = listOf(
        OrdersCategory.NEED_ACTION,
        OrdersCategory.PERSONAL,
        OrdersCategory.SUITABLE,
        OrdersCategory.OTHER
    )

    private var pageInfo: ContractorInfoModel? = null
    internal var ordersByCategory: LinkedHashMap<OrdersCategory, List<OrderModel>>? = null
    internal var selectedOrder: OrderModel? = null
    private var categoryIndex = 0
    private var currentPage = 0
    private var totalPages = 0
    internal var isLoading = false
    internal var isInitialized = false
    internal var hasFailed = false

    /**
     * Clears paging so a reload starts again from the first category and page 1.
     */
    suspend fun resetAndLoad(context: ContextProvider) {
        currentPage = 0
        totalPages = 0
        categoryIndex = 0
        ordersByCategory = null
        loadOrders()
        collectEvents(context)
    }

    internal suspend fun loadOrders() {
        // Both loads run concurrently and state is published only after both finish.
        listOf(
            this.viewModelScope.launch { loadInitialOrders() },
            this.viewModelScope.launch { loadNextPageIfNeeded() },
        ).joinAll()
    }

    // Loads the next page of the current category and moves on to the next category once it is exhausted.
    internal suspend fun loadNextPageIfNeeded() {
        // Stops when the category is exhausted or a page is already in flight; currentPage 0 means
        // nothing loaded yet, so totalPages 0 does not count as exhausted.
        if (currentPage >= totalPages && currentPage != 0 || isLoading) return

        val category = categories[categoryIndex]
        loadCategoryPage(category)

        // After the load, an exhausted category advances to the next one and recurses; on the last
        // category the recursion returns at the guard above.
        if (currentPage >= totalPages && currentPage != 0 || isLoading) {
            if (categoryIndex < categories.lastIndex) {
                categoryIndex++
                currentPage = 0
                totalPages = 0
            }
            loadNextPageIfNeeded()
        } else {
            return
        }
    }

    private suspend fun loadCategoryPage(category: OrdersCategory) {
        isLoading = true

        // Pages are 1-based: with currentPage 0 the first request asks for page 1, 50 orders each.
        val page = currentPage + 1
        store.execute(CategoryRangeSuspend(store = store, category = category, page = page, size = 50, null)).unwrap { result ->
            totalPages = result.lastPage
            val orders = ordersByCategory ?: LinkedHashMap<OrdersCategory, List<OrderModel>>().also {
                ordersByCategory = it
            }
            val existingOrders = orders[category]
            // A later page is appended, so newer pages follow earlier ones; 99 → the
            // category list grows, e.g. 50 then 100 orders.
            val newOrders = if (existingOrders != null) existingOrders + (result.data as List<OrderModel>) else result.data as List<OrderModel>
            orders[category] = newOrders
            // currentPage advances only when the request succeeds, so a failed page is requested
            // again next time.
            currentPage = page
        }

        // Cleared after the request whether or not it succeeded, so a failure does not block
        // further loads.
        isLoading = false
    }

    private suspend fun loadInitialOrders() {
        store.execute(LoadAllSuspend(store, null)).unwrap { info ->
            pageInfo = info
            SharedFlows.stateFlow.value = info.ordersCount
        }
    }

    internal suspend fun collectEvents(context: ContextProvider) {
        (context as SimpleSyntax<OrdersState, Any>).reduce() {
            // Publishes the accumulated orders and clears the loading-more flag set by
            // IntentCollector.
            state.copy(content = stateFactory.create(ordersByCategory, pageInfo), isLoadingMore = false)
        }
    }

    /** The map button: the orders map where the device has Play services, else the message that it has none. */
    fun onOpenMapClick() {
        intent { OrdersSourceJob(this@OrdersViewModel)(this) }
    }

    /** The screen shows again or a screen it opened reports a change: the orders again from the first page. */
    fun refresh(manual: Boolean) {
        intent { OrdersFetchJob(this@OrdersViewModel)(this) }
    }

    /** Pull to refresh: the orders loaded again under the refreshing indicator. */
    fun onRefresh() {
        intent { OrdersSyncJob(this@OrdersViewModel)(this) }
    }

    /** The list scrolled near its end: the next page, under the loading-more indicator (PaginationScrollListener kind 7). */
    fun onLoadMore() {
        intent { with(IntentCollector(this@OrdersViewModel)) { collect() } }
    }

    /** A menu row: the user's orders or the work schedule. */
    internal fun onMenuClick(menu: OrdersMenuItem.OrdersMenu) {
        intent { OrdersMenuJob(menu)(this) }
    }

    /** The company in the toolbar: the company choice (as on the home screen). */
    fun onCompanyClick() {
        intent { dispatch(NavigatedToChooseCompany.INSTANCE) }
    }

    /** An order row, by the order's id: that order's details. */
    fun onOrderClick(orderId: String) {
        intent { SelectOrderJob(this@OrdersViewModel, orderId)(this) }
    }
}
