/*
 * Describes a contractor parsed from JSON: full_name and id are required, and position may be null
 * or missing.
 */
package ru.selvotec.feature_documents_impl.acts.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.selvotec.core.data.entity.PositionRes

@JsonClass(generateAdapter = true)
data class ContractorRes(
    @Json(name = "full_name")
    val fullName: String,
    val id: Int,
    val position: PositionRes?,
)
