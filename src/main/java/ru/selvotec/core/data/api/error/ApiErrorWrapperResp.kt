/*
 * Groups two Moshi-mapped error bodies keyed by "error": one holds a structured ApiErrorResp, the
 * other a plain string.
 */
package ru.selvotec.core.data.api.error

import api.Resp
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

class ApiErrorWrapperResp {

    @JsonClass(generateAdapter = true)
    data class QualifiedApiErrorResp(
        @Json(name = "error")
        val error: ApiErrorResp
    ) : Resp

    @JsonClass(generateAdapter = true)
    data class SimpleApiErrorResp(
        @Json(name = "error")
        val error: String
    ) : Resp

}
