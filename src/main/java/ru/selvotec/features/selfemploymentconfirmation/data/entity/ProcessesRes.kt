/*
 * Holds optional binding and binding_status strings, either of which may be absent or null.
 */
package ru.selvotec.features.selfemploymentconfirmation.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ProcessesRes(
    val binding: String?,
    @Json(name = "binding_status") val bindingStatus: String?
)
