/*
 * Holds a status with required type and short_title strings and an optional detail string.
 */
package ru.selvotec.features.selfemploymentconfirmation.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class StatusRes(
    val type: String,
    @Json(name = "short_title") val shotTitle: String,
    val detail: String?
)
