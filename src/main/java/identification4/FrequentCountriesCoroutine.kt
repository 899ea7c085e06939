/*
 * Loads frequently used countries by passing 1 as the flag and maps each item's code and title
 * into a CountryModel. A null items list yields an empty list.
 */
package identification4

import ru.selvotec.feature_user_identification_api.domain.model.CountryModel

class FrequentCountriesCoroutine(private val repository: CountryRepository) {
    suspend operator fun invoke(): List<CountryModel> {
        val v = repository.passportApi.getFrequentCountries(1)
        return v.items?.map { CountryModel(it.code, it.title) } ?: emptyList()
    }
}
