/*
 * Groups two optional dictionaries, read from the cancel_receipt_reasons and sbp_banks JSON keys.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DictionariesResp(
    @Json(name = "cancel_receipt_reasons") val reasons: DictionaryResp?,
    @Json(name = "sbp_banks") val banks: DictionaryResp?,
)
