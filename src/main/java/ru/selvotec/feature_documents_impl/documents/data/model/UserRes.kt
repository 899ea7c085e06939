/*
 * User summary whose fields, including the numeric id, may all be absent or null in the JSON.
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserRes(
    @Json(name = "id")
    val id: Long?,
    @Json(name = "full_name")
    val fullName: String?,
    @Json(name = "short_name")
    val shortName: String?,
    val phone: String?
)
