/*
 * Models a JSON object with keys response_type, current_page, last_page and total, each of which
 * is null when missing or null in the input.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Meta(
    @Json(name = "response_type") val responseType: String?,
    @Json(name = "current_page") val currentPage: Int?,
    @Json(name = "last_page") val lastPage: Int?,
    val total: Int?,
)
