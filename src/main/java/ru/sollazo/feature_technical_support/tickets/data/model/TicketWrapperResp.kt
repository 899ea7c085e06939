/*
 * Response body holding one TicketResp under "case"; id, createdAt and status are required, while
 * number, subject and rating may be null or absent.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketWrapperResp(
    val case: TicketResp,
) {

  @JsonClass(generateAdapter = true)
  data class TicketResp(
      @Json(name = "case_id") @JvmField val id: String,
      @Json(name = "case_number") @JvmField val number: String?,
      @JvmField val subject: String?,
      @Json(name = "created_at") @JvmField val createdAt: String,
      @JvmField val status: String,
      @JvmField val rating: String?,
  )
}
