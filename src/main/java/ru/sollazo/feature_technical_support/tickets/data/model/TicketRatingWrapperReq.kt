/*
 * Defines the request body for rating a ticket: a rate object holding a rating string and a
 * rating_comment, plus a three-level Rating enum.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketRatingWrapperReq(val rate: TicketRatingReq) {

    @JsonClass(generateAdapter = true)
    data class TicketRatingReq(
        val rating: String,
        @Json(name = "rating_comment") val ratingComment: String,
    )

    enum class Rating {
        LOW, MIDDLE, HIGH
    }

}
