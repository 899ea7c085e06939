package app.sync4

import circuit.breaker.CacheHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import taxes.mapping.TaxesFetcher
import taxes.mapping.TaxesRepository

class SyncTask(
    private val deps: CacheHolder,
    private val id: Int
){
    /**
     * Runs on the IO dispatcher so the fetch never blocks the calling dispatcher.
     */
    suspend operator fun invoke() = withContext(Dispatchers.IO){
        TaxesFetcher(deps.repository as TaxesRepository, id).fetch()
    }
}
