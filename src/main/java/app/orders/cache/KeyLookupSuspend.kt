package app.orders.cache

import app.orders.remote.OrdersRepository
import circuit.breaker.CacheHolder

/**
 * Casts the holder's repository to OrdersRepository; any other repository type throws
 * ClassCastException.
 */
suspend fun cancelBid(
    cacheHolder: CacheHolder,
    appBidId: String,
) {
    (cacheHolder.repository as OrdersRepository).cancelBid(appBidId)
}
