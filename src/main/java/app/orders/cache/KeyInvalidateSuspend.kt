/*
 * Builds an OrderLoad over the holder's repository and runs it on Dispatchers.IO.
 */
package app.orders.cache

import app.orders.remote.OrderLoad
import app.orders.remote.OrdersRepository
import circuit.breaker.CacheHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Загрузка одного заказа по идентификатору.
 */
suspend fun loadOrder(
    cacheHolder: CacheHolder,
    orderId: String,
) = withContext(Dispatchers.IO) {
    // The trailing call runs the built OrderLoad, and its result is returned unchanged.
    OrderLoad(cacheHolder.repository as OrdersRepository, orderId)()
}
