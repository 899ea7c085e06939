package app.orders.cache

import app.orders.remote.ContractorInfoLoad
import app.orders.remote.OrdersRepository
import circuit.breaker.CacheHolder
import contractor.ContractorInfoModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs on the IO dispatcher and returns whatever ContractorInfoLoad yields.
 */
suspend fun loadContractorInfo(cacheHolder: CacheHolder) = withContext(Dispatchers.IO) {
    ContractorInfoLoad(cacheHolder.repository as OrdersRepository)()
}

/** The orders list's request of the contractor's info (the orders count), run by CacheHolder.execute. */
class LoadAllSuspend(
    private val store: CacheHolder,
    completion: Continuation<*>?,
) : suspend () -> ContractorInfoModel {
    override suspend fun invoke() = loadContractorInfo(store)
}
