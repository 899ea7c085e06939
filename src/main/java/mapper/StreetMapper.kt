package mapper

import ru.selvotec.feature_dadata.data.model.AddressSuggestionsResp.AddressSuggestionResp
import ru.selvotec.feature_dadata_api.domain.model.StreetSuggestionModel

/**
 * Maps a street suggestion of the suggestion service; a missing street becomes "".
 */
class StreetMapper {
    fun toStreetSuggestionModel(from: AddressSuggestionResp) = StreetSuggestionModel(
        value = from.value,
        street = from.data.street.orEmpty(),
        coordinates = from.coordinates(),
    )
}
