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

/** The acceptance of the bid the customer chose as a request block, the form the order details hand to the holder. */
class KeyLookupSuspend(private val cacheHolder: CacheHolder, private val bidId: String) : suspend () -> Unit {
    override suspend fun invoke() = cancelBid(cacheHolder, bidId)
}
