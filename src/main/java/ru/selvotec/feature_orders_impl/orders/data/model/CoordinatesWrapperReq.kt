/*
 * Wraps one CoordinatesDto under a single "coordinates" JSON key.
 */
package ru.selvotec.feature_orders_impl.orders.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoordinatesWrapperReq(val coordinates: AddressDto.CoordinatesDto)
