package app.orders.cache

import app.error.MetaInfoWrapper
import app.orders.remote.OrdersByCategoryPage
import app.orders.remote.OrdersRepository
import circuit.breaker.CacheHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.selvotec.feature_orders_api.domain.model.OrdersCategory

/**
 * Загрузка страницы заказов по категории.
 */
suspend fun loadOrdersByCategory(
    cacheHolder: CacheHolder,
    category: OrdersCategory,
    offset: Int,
    limit: Int,
) = withContext(Dispatchers.IO) {
    // Argument order here is offset, limit, category, which differs from this function's own
    // parameter order.
    OrdersByCategoryPage(
        cacheHolder.repository as OrdersRepository,
        offset, limit, category,
    )()
}

/** The orders list's request of one category page (1-based [page] of [size] orders), run by CacheHolder.execute. */
class CategoryRangeSuspend(
    private val store: CacheHolder,
    private val category: OrdersCategory,
    private val page: Int,
    private val size: Int,
    completion: Continuation<*>?,
) : suspend () -> MetaInfoWrapper {
    override suspend fun invoke() = loadOrdersByCategory(store, category, page, size)
}
