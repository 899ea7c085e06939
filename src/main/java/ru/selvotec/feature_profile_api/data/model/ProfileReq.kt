/*
 * Carries a user profile sent as JSON with snake_case keys; inn is the only field that may be null
 * or left out.
 */
package ru.selvotec.feature_profile_api.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileReq(
    @Json(name = "first_name") val firstName: String,
    @Json(name = "last_name") val lastName: String,
    @Json(name = "middle_name") val middleName: String,
    @Json(name = "phone") val phone: String,
    @Json(name = "email") val email: String,
    @Json(name = "id") val id: Long,
    @Json(name = "inn") val inn: String?,
)
