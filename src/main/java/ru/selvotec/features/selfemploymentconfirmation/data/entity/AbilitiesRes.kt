/*
 * Holds the single required can_check flag read from a JSON response.
 */
package ru.selvotec.features.selfemploymentconfirmation.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AbilitiesRes(
    @Json(name = "can_check") val canCheck: Boolean
)
