/*
 * Holds the order_id returned for a bid; the id is required.
 */
package ru.selvotec.feature_orders_impl.orders.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BidResp(
    @Json(name = "order_id")  val orderId: String,
)
