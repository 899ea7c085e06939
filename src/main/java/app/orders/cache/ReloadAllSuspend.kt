/*
 * Loads the contractor's settings on Dispatchers.IO, suspending the caller until the load
 * finishes.
 */
package app.orders.cache

import app.orders.remote.ContractorSettingsLoad
import app.orders.remote.OrdersRepository
import circuit.breaker.CacheHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadContractorSettings(cacheHolder: CacheHolder) = withContext(Dispatchers.IO) {
    // Invoking ContractorSettingsLoad yields the function's result.
    ContractorSettingsLoad(cacheHolder.repository as OrdersRepository)()
}
