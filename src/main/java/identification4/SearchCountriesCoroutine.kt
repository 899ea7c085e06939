/*
 * Runs the country search with the query fixed at construction and maps each hit's code and title
 * into a CountryModel. A null items list returns an empty list.
 */
package identification4

import ru.selvotec.feature_user_identification_api.domain.model.CountryModel

class SearchCountriesCoroutine(private val repository: CountryRepository, private val query: String) {
    suspend operator fun invoke(): List<CountryModel> {
        val v = repository.passportApi.searchCountries(query)
        return v.items?.map { CountryModel(it.code, it.title) } ?: emptyList()
    }
}
