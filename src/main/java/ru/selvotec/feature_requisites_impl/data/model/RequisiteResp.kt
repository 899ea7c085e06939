/*
 * Models one requisite entry: id, type, availability, default flag and nested details must be
 * present and non-null, while description, display name and icon may be null.
 */
package ru.selvotec.feature_requisites_impl.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.selvotec.core.data.entity.IconResp

@JsonClass(generateAdapter = true)
data class RequisiteResp(
    val id: Long,
    val description: String?,
    @Json(name = "display_name") val requisiteName: String?,
    val type: RequisiteTypeResp,
    @Json(name = "is_available") val available: Boolean,
    val icon: IconResp?,
    val requisite: RequisiteDetailsResp,
    @Json(name = "is_default") val default: Boolean
)
