/*
 * Describes a legal form by name and title, together with its list of employment options, mapped
 * from JSON.
 */
package ru.selvotec.feature_profile_api.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LegalFormsResp(
    @Json(name = "name") val name: String,
    @Json(name = "title") val title: String,
    @Json(name = "options") val options: List<EmploymentOptionRes>,
)
