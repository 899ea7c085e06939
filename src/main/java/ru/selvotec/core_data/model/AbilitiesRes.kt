/*
 * Maps two optional JSON booleans, self_employed_offer and can_delete; either may be absent or
 * null.
 */
package ru.selvotec.core_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AbilitiesRes(
    @Json(name = "self_employed_offer") val showTalbeNexOffer: Boolean?,
    @Json(name = "can_delete") val canDelete: Boolean?
)
