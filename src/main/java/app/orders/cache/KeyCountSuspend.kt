/*
 * Rejects a bid by its id through the holder's orders repository.
 */
package app.orders.cache

import app.orders.remote.OrdersRepository
import circuit.breaker.CacheHolder

suspend fun rejectBid(
    cacheHolder: CacheHolder,
    appBidId: String,
) {
    (cacheHolder.repository as OrdersRepository).rejectBid(appBidId)
}
