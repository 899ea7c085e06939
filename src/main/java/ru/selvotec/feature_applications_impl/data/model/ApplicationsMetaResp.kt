/*
 * Moshi model for response metadata, mapping the next_cursor key to a nullable nextCursor.
 */
package ru.selvotec.feature_applications_impl.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplicationsMetaResp(
    @Json(name = "next_cursor")
    val nextCursor: Long?
)
