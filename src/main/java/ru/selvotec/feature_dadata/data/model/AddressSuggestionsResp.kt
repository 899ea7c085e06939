/*
 * Describes an address-suggestion JSON response as nested Moshi types: a list of suggestions, each
 * with a text value and a block of optional city, street and coordinate fields.
 */
package ru.selvotec.feature_dadata.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressSuggestionsResp(
    val suggestions: List<AddressSuggestionResp>,
) {
    @JsonClass(generateAdapter = true)
    data class AddressSuggestionResp(
        val value: String,
        val data: AddressSuggestionsDataResp,
    ) {
        /**
         * All fields are nullable, so absent or null keys stay null.
         */
        @JsonClass(generateAdapter = true)
        data class AddressSuggestionsDataResp(
            @Json(name = "city_with_type") val cityWithType: String?,
            val city: String?,
            @Json(name = "street_with_type") val streetWithType: String?,
            val street: String?,
            @Json(name = "geo_lat") val lat: Double?,
            @Json(name = "geo_lon") val lon: Double?,
        )
    }
}
