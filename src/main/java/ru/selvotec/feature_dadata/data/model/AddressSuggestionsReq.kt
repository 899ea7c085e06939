/*
 * Address suggestion request: a required query, optional bounds serialized as from_bound and
 * to_bound, and an optional locations list of cities that defaults to null when omitted.
 */
package ru.selvotec.feature_dadata.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressSuggestionsReq(
    val query: String,
    @Json(name = "from_bound")
    val fromBound: BoundReq?,
    @Json(name = "to_bound")
    val toBound: BoundReq?,
    val locations: List<LocationReq>? = null,
) {
    @JsonClass(generateAdapter = true)
    data class LocationReq(
        val city: String?
    )

    @JsonClass(generateAdapter = true)
    data class BoundReq(
        val value: String,
    ) {
        enum class BoundType(val bound: String) {
            CITY("city"),
            STREET("street"),
        }
    }
}
