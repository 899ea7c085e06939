/*
 * Holds one selectable option as a numeric value with its display title, mapped from JSON.
 */
package ru.selvotec.feature_profile_api.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmploymentOptionRes(
    @Json(name = "value") val value: Long,
    @Json(name = "title") val title: String,
)
