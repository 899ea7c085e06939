/*
 * Retrofit interface with two suspending POST calls that send a JSON body and decode an
 * AddressSuggestionsResp. One sends a suggestion query, the other sends coordinates.
 */
package address2

import retrofit2.http.Body
import retrofit2.http.POST
import ru.selvotec.feature_dadata.data.model.AddressByCoordinatesReq
import ru.selvotec.feature_dadata.data.model.AddressSuggestionsReq
import ru.selvotec.feature_dadata.data.model.AddressSuggestionsResp

interface AddressSuggestionApi {

    @POST("suggest/address")
    suspend fun suggestAddress(@Body query: AddressSuggestionsReq): AddressSuggestionsResp

    @POST("geolocate/address")
    suspend fun geolocateAddress(@Body coordinates: AddressByCoordinatesReq): AddressSuggestionsResp
}
