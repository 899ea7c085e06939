package identification.country

import balance.refresh.BalanceRefreshCollector
import circuit.breaker.CacheHolder
import identification4.CountryRepository
import identification4.SearchCountriesCoroutine
import ru.selvotec.feature_user_identification_api.domain.model.CountryModel

/** The countries whose names match [query], from the country repository that the DI graph hands over in a CacheHolder. */
suspend fun CacheHolder.searchCountries(query: String): List<CountryModel> =
    SearchCountriesCoroutine(repository as CountryRepository, query)()

/** The frequently used countries, which the citizenship step offers first (BalanceRefreshCollector). */
@Suppress("UNCHECKED_CAST")
suspend fun CacheHolder.getCountries(): List<CountryModel> = BalanceRefreshCollector(this)() as List<CountryModel>

/** Runs [block] on this value (a failure's error) when it is a [T]. */
inline fun <reified T> Any?.doWhenIs(block: T.(T) -> Unit) {
    if (this is T) block(this, this)
}
