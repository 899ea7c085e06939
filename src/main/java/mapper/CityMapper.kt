package mapper

import ru.selvotec.feature_dadata.data.model.AddressSuggestionsResp.AddressSuggestionResp
import ru.selvotec.feature_dadata_api.domain.model.CitySuggestionModel

/**
 * Maps a city suggestion of the suggestion service; a missing city becomes "".
 */
class CityMapper {
    fun toCitySuggestionModel(from: AddressSuggestionResp) = CitySuggestionModel(
        value = from.value,
        city = from.data.city.orEmpty(),
    )
}
