/*
 * Wraps one value of type T, read from the JSON key item.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NullableItemResp<T>(
    @Json(name = "item") val item: T
)
