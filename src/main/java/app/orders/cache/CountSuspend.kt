/*
 * Gets the contractor's orders count from contractor info loaded on Dispatchers.IO.
 */
package app.orders.cache

import app.orders.remote.ContractorInfoLoad
import app.orders.remote.OrdersRepository
import circuit.breaker.CacheHolder
import contractor.ContractorInfoModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun countOrders(cacheHolder: CacheHolder) =
    (
        withContext(Dispatchers.IO) {
            // The load's result must be a ContractorInfoModel, and only its ordersCount is
            // returned.
            ContractorInfoLoad(cacheHolder.repository as OrdersRepository)()
        } as ContractorInfoModel
        ).ordersCount
