package app.ordercity

import address.AddressSuggestionRepository
import circuit.breaker.CacheHolder
import ru.selvotec.feature_dadata_api.domain.model.CitySuggestionModel

/** The cities whose names match [query], from the address suggestions repository that the DI graph hands over in a CacheHolder. */
suspend fun CacheHolder.searchCity(query: String): List<CitySuggestionModel> =
    (repository as AddressSuggestionRepository).searchCities(query)
