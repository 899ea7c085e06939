package countries

import identification4.CountryRepository
import identification4.FrequentCountriesCoroutine
import kotlinx.coroutines.CoroutineScope
import ru.selvotec.feature_user_identification_api.domain.model.CountryModel

/** The frequent countries' fetch as BalanceRefreshCollector runs it on a dispatcher (FrequentCountriesCoroutine). */
class FetchCountries(private val repository: CountryRepository) : suspend (CoroutineScope) -> List<CountryModel> {
    override suspend fun invoke(scope: CoroutineScope): List<CountryModel> = FrequentCountriesCoroutine(repository)()
}
