/*
 * Company category read from JSON: the numeric id is required, and title may be null or absent.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompanyType(
    @Json(name = "id")
    val id: Long,
    @Json(name = "title")
    val title: String?
)
