/*
 * Holds one user from JSON: user_id must be present, while user_full_name and type may be null or
 * missing.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OmnideskUserResp(
    @Json(name = "user_id") val id: String,
    @Json(name = "user_full_name") val fullName: String?,
    val type: String?
)
