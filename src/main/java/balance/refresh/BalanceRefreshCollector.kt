/*
 * Suspending lambda that runs FetchCountries over the holder's country repository on
 * di.AppDispatchers.background. It returns the result untyped.
 */
package balance.refresh

import app.resources.CoroutineLaunchers
import circuit.breaker.CacheHolder
import countries.FetchCountries
import kotlinx.coroutines.Dispatchers
import identification4.CountryRepository

public class BalanceRefreshCollector(
    private val holder: CacheHolder
) : suspend () -> Any? {
    public override suspend fun invoke(): Any? {
        // The cast throws ClassCastException if the holder keeps another type.
        val countryRepository = holder.countryRepository as CountryRepository
        return CoroutineLaunchers.withContext(
            di.AppDispatchers.background,
            FetchCountries(countryRepository)
        )
    }
}
