/*
 * Runs FrequentCountriesCoroutine against the holder's repository on the IO dispatcher and returns
 * that call's result.
 */
package app.local

import identification4.CountryRepository
import identification4.FrequentCountriesCoroutine
import circuit.breaker.CacheHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClearLocalDataTask(private val deps: CacheHolder){
    suspend operator fun invoke() = withContext(Dispatchers.IO){
        // Throws ClassCastException unless deps.repository is a CountryRepository.
        FrequentCountriesCoroutine(deps.repository as CountryRepository)()
    }
}
