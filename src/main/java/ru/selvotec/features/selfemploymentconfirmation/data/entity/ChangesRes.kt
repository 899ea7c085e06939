/*
 * Holds two required booleans read from the JSON keys fio_was_changed and inn_was_changed.
 */
package ru.selvotec.features.selfemploymentconfirmation.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ChangesRes(
    @Json(name = "fio_was_changed") val fioWasChanged: Boolean,
    @Json(name = "inn_was_changed") val innWasChanged: Boolean
)
