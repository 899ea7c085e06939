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

/** The bid on an order as a request block, the form the order details hand to the holder. */
class KeyRemoveSuspend(private val cacheHolder: CacheHolder, private val orderId: String) : suspend () -> Unit {
    override suspend fun invoke() = acceptBid(cacheHolder, orderId)
}
