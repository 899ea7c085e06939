package mapper

import model.AddressSuggestionModel
import ru.selvotec.core.domain.entity.CoordinatesModel
import ru.selvotec.feature_dadata.data.model.AddressSuggestionsResp.AddressSuggestionResp

/**
 * Maps an address suggestion of the suggestion service; a missing city or street becomes "".
 */
class AddressMapper {
    fun toAddressSuggestionModel(from: AddressSuggestionResp) = AddressSuggestionModel(
        value = from.value,
        city = from.data.city.orEmpty(),
        street = from.data.street.orEmpty(),
        coordinates = from.coordinates(),
    )
}

/** The suggestion's point, when the service gives both latitude and longitude. */
internal fun AddressSuggestionResp.coordinates(): CoordinatesModel? {
    val lat = data.lat ?: return null
    val lon = data.lon ?: return null
    return CoordinatesModel(lat, lon)
}
