/*
 * Holds a postal address read from JSON, with every field nullable and only streetWithType taken
 * from a renamed key, street_with_type.
 */
package ru.selvotec.feature_orders_impl.orders.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressDto(
    @JvmField
    val city: String?,
    @JvmField
    val comment: String?,
    @JvmField
    val coordinates: CoordinatesDto?,
    @JvmField
    val flat: String?,
    @JvmField
    val houseType: String?,
    @JvmField
    val house: String?,
    @JvmField
    val street: String?,
    @JvmField
    @Json(name = "street_with_type") val streetWithType: String?,
) {
    /**
     * Both coordinates are non-null doubles, so they cannot be left unset.
     */
    @JsonClass(generateAdapter = true)
    data class CoordinatesDto(@JvmField val lat: Double, @JvmField val lon: Double)
}
