package address2

import app.annotations.ascii.a_2
import app.annotations.ascii.o_2
import ru.selvotec.feature_dadata.data.model.AddressByCoordinatesReq
import ru.selvotec.feature_dadata.data.model.AddressSuggestionsReq
import ru.selvotec.feature_dadata.data.model.AddressSuggestionsResp

/**
 * Both endpoints return the same suggestion response shape, whether queried by text or by
 * coordinates.
 */
interface AddressSuggestionApi {

    @o_2("suggest/address")
    suspend fun suggestAddress(@a_2 query: AddressSuggestionsReq): AddressSuggestionsResp

    @o_2("geolocate/address")
    suspend fun geolocateAddress(@a_2 coordinates: AddressByCoordinatesReq): AddressSuggestionsResp
}
