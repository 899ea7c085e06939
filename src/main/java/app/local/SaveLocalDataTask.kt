/*
 * Runs SearchCountriesCoroutine with the held string against the holder's repository on the IO
 * dispatcher, returning what that call returns.
 */
package app.local

import identification4.CountryRepository
import identification4.SearchCountriesCoroutine
import circuit.breaker.CacheHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveLocalDataTask(
    private val deps: CacheHolder,
    private val value: String
){
    suspend operator fun invoke() = withContext(Dispatchers.IO){
        // deps.repository must be a CountryRepository, or this cast throws ClassCastException.
        SearchCountriesCoroutine(deps.repository as CountryRepository, value)()
    }
}
