/*
 * Wraps a single value of any type under the JSON key item.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Item<out T>(
    @Json(name = "item") val item: T
)
