package app.orders.cache

import app.orders.remote.OrdersByCategoryPage
import app.orders.remote.OrdersRepository
import circuit.breaker.CacheHolder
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
    )
}
