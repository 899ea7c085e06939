/*
 * Holds one nullable response_type string, read and written by TaxMetaJsonAdapter.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxMeta(@Json(name = "response_type") val responseType: String?)
