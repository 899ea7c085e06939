/*
 * Turns coordinates or free-text queries into address, city and street suggestions. Each method
 * builds a request object, makes one suspend call on the api and maps every returned suggestion
 * through one of the injected mappers. findCityByCoordinates reuses findAddressesByCoordinates
 * instead of calling the api itself. The city and street searches share one request type: they
 * differ in the bound level, and the street search also adds a city filter. No state is kept
 * between calls.
 */
package address

import address2.AddressSuggestionApi
import mapper.AddressMapper
import mapper.CityMapper
import mapper.StreetMapper
import model.AddressSuggestionModel
import ru.selvotec.core.domain.entity.CoordinatesModel
import ru.selvotec.feature_dadata.data.model.AddressByCoordinatesReq
import ru.selvotec.feature_dadata.data.model.AddressSuggestionsReq
import ru.selvotec.feature_dadata.data.model.AddressSuggestionsReq.BoundReq.BoundType
import ru.selvotec.feature_dadata_api.domain.model.CitySuggestionModel
import ru.selvotec.feature_dadata_api.domain.model.StreetSuggestionModel

/**
 * Address suggestions and geolocation backed by the DaData.
 */
class AddressSuggestionRepository(
    private val api: AddressSuggestionApi,
    private val cityMapper: CityMapper,
    private val addressMapper: AddressMapper,
    private val streetMapper: StreetMapper,
) {

    /**
     * Searches addresses by coordinates.
     */
    suspend fun findAddressesByCoordinates(
        coordinates: CoordinatesModel,
    ): List<AddressSuggestionModel> {
        // Latitude and longitude are passed positionally, in that order, straight from the model.
        val request = AddressByCoordinatesReq(coordinates.lat, coordinates.lon)
        // Suggestion order is kept as returned, and an empty suggestion list yields an empty
        // result.
        return api
            .geolocateAddress(request)
            .suggestions
            .map(addressMapper::toAddressSuggestionModel)
    }

    /**
     * Returns the first address found by coordinates, if any.
     */
    suspend fun findCityByCoordinates(coordinates: CoordinatesModel): AddressSuggestionModel? {
        // Only the head of the coordinate search is used, so null comes back when nothing is found
        // there.
        return findAddressesByCoordinates(coordinates).firstOrNull()
    }

    /**
     * Searches cities by query string.
     */
    suspend fun searchCities(query: String): List<CitySuggestionModel> {
        // The same bound is passed as both fromBound and toBound, so both ends of the range are
        // the city level.
        val bound = AddressSuggestionsReq.BoundReq(BoundType.CITY.bound)
        val request = AddressSuggestionsReq(
            query = query,
            fromBound = bound,
            toBound = bound,
        )
        return api
            .suggestAddress(request)
            .suggestions
            .map(cityMapper::toCitySuggestionModel)
    }

    /**
     * Searches streets by query string in the city provided.
     */
    suspend fun searchStreets(query: String, city: String): List<StreetSuggestionModel> {
        val bound = AddressSuggestionsReq.BoundReq(BoundType.STREET.bound)
        // The single locations entry carries the city string as given, narrowing the street search
        // to it.
        val request = AddressSuggestionsReq(
            query = query,
            fromBound = bound,
            toBound = bound,
            locations = listOf(AddressSuggestionsReq.LocationReq(city = city)),
        )
        return api
            .suggestAddress(request)
            .suggestions
            .map(streetMapper::toStreetSuggestionModel)
    }
}
