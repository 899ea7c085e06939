package app.orders.cache

import app.orders.remote.ContractorInfoLoad
import app.orders.remote.OrdersRepository
import circuit.breaker.CacheHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs on the IO dispatcher and returns whatever ContractorInfoLoad yields.
 */
suspend fun loadContractorInfo(cacheHolder: CacheHolder) = withContext(Dispatchers.IO) {
    ContractorInfoLoad(cacheHolder.repository as OrdersRepository)
}
