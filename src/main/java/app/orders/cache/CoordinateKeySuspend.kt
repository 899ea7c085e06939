/*
 * Sends an order's new coordinates to the holder's repository, which must be an OrdersRepository.
 */
package app.orders.cache

import app.orders.remote.OrdersRepository
import circuit.breaker.CacheHolder

suspend fun updateCoordinates(
    cacheHolder: CacheHolder,
    appOrderId: String,
    lat: Double,
    lng: Double,
) {
    (cacheHolder.repository as OrdersRepository).updateCoordinates(appOrderId, lat, lng)
}
