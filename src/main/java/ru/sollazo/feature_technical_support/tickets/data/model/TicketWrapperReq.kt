/*
 * Request body that nests one ticket under the JSON key "case". Every TicketReq property is
 * non-null, so each of its seven JSON members must be present on read.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketWrapperReq(
    val case: TicketReq,
)
{
  @JsonClass(generateAdapter = true)
  data class TicketReq(
      @Json(name = "user_email") val userEmail: String,
      @Json(name = "subject") val subject: String,
      @Json(name = "content") val content: String,
      @Json(name = "user_phone") val phone: String,
      @Json(name = "user_company_name") val companyName: String,
      @Json(name = "custom_fields") val customFields: Map<String, String>,
      @Json(name = "channel") val channel: String,
  )
}
