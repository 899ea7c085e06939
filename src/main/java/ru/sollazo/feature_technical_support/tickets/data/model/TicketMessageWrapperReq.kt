/*
 * A request body that wraps one message under a required "message" key; the inner user_id and
 * content fields may both be null.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketMessageWrapperReq(
    val message: TicketMessageReq
) {
    @JsonClass(generateAdapter = true)
    data class TicketMessageReq(
        @Json(name = "user_id") val userId: String?,
        val content: String?
    )
}
