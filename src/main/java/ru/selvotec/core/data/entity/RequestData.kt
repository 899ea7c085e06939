/*
 * Carries a nullable id from the key id; the error_code, message and status fields come from the
 * base class and are filled by RequestDataJsonAdapter.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestData(
    @Json(name = "id") val id: Long?
) : DataWithErrorCode()
