/*
 * Request body that pairs an order id, sent as order_id, with a status string.
 */
package ru.selvotec.feature_acquiring_impl.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AcquiringUpdatePaymentStatusReq(
    @Json(name = "order_id")
    val orderId: String,
    val status: String,
)
