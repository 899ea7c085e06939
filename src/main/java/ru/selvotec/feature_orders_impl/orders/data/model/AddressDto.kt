package ru.selvotec.feature_orders_impl.orders.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so a key that is missing or sent as null decodes to null instead of
 * failing.
 */
@JsonClass(generateAdapter = true)
data class AddressDto(
    val city: String?,
    val comment: String?,
    val coordinates: CoordinatesDto?,
    val flat: String?,
    val houseType: String?,
    val house: String?,
    val street: String?,
    @Json(name = "street_with_type") val streetWithType: String?,
) {
    @JsonClass(generateAdapter = true)
    data class CoordinatesDto(val lat: Double, val lon: Double)
}
