/*
 * Wraps a single payload of any type under the JSON key data.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data<T>(
    @Json(name = "data") val data: T
)
