/*
 * Error body from the API; every property has a default, so an empty object yields nulls and code
 * 0.
 */
package ru.selvotec.core.data.api.error

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiErrorResp(
    @Json(name = "title") val title: String? = null,
    @Json(name = "detail") val detail: String? = null,
    @Json(name = "event") val event: String? = null,
    @Json(name = "fields") val fields: List<ApiErrorFieldResp>? = null,
    @Json(name = "code") val code: Int = 0,
)
