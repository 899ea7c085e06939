/*
 * Pairs a meta value of type M with a data value of type D, read from the JSON keys meta and data.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetaWithData<M, D>(
    @Json(name = "meta") val meta: M,
    @Json(name = "data") val data: D
)
