/*
 * Holds whether a sync is in process, read from the in_process key.
 */
package ru.selvotec.features.selfemploymentconfirmation.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SyncRes(@Json(name = "in_process") val inProcess: Boolean)
