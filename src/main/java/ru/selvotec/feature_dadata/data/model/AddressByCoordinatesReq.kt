/*
 * Request body holding a latitude and longitude, serialized through a Moshi-generated adapter.
 */
package ru.selvotec.feature_dadata.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressByCoordinatesReq(
    val lat: Double,
    val lon: Double,
)
