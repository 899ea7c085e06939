package ru.selvotec.feature_orders_impl.orders.data.model

import moshi.Json
import moshi.JsonClass

/**
 * The id is non-null, so decoding fails when "order_id" is missing or null.
 */
@JsonClass(generateAdapter = true)
data class BidResp(
    @Json(name = "order_id")  val orderId: String,
)
