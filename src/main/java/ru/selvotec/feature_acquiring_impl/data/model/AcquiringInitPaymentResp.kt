/*
 * Response body holding the order id read from the order_id JSON key.
 */
package ru.selvotec.feature_acquiring_impl.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AcquiringInitPaymentResp(
    @Json(name = "order_id")
    val orderId: String
)
