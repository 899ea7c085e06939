package app.orders.cache

import app.orders.remote.OrdersRepository
import app.orders.remote.OrdersSearchPage
import circuit.breaker.CacheHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Серверный поиск заказов: помимо страницы (как [loadOrdersByCategory]) несёт [textQuery] —
 * подстроку для поиска.
 */
suspend fun searchOrders(
    cacheHolder: CacheHolder,
    offset: Int,
    limit: Int,
    textQuery: String,
) = withContext(Dispatchers.IO) {
    // The order is offset, limit, textQuery, so swapping offset and limit compiles silently, since
    // both are Int.
    OrdersSearchPage(
        cacheHolder.repository as OrdersRepository,
        offset, limit, textQuery,
    )()
}
