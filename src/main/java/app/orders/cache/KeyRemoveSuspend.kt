package app.orders.cache

import app.orders.remote.OrdersRepository
import circuit.breaker.CacheHolder

/**
 * Casts the repository to OrdersRepository; a mismatched type throws ClassCastException before
 * acceptBid runs.
 */
suspend fun acceptBid(
    cacheHolder: CacheHolder,
    appBidId: String,
) {
    (cacheHolder.repository as OrdersRepository).acceptBid(appBidId)
}
