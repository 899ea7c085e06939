/*
 * Describes one identification request as received in JSON: a required numeric id and status
 * string, plus nullable passport, name, birth date, gender and rejection fields. Several Kotlin
 * names differ from their JSON keys through @Json; passportIssuedCountry, for instance, is read
 * from "country".
 */
package ru.selvotec.feature_user_identification_impl.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class IdentificationRequestRes(
    val id: Long,
    val status: String,
    @Json(name = "passport_number") val passportNumber: String?,
    @Json(name = "passport_department_code") val passportDepartmentCode: String?,
    @Json(name = "passport_issued_at_formatted") val passportIssuedAtFormatted: String?,
    @Json(name = "country") val passportIssuedCountry: CountryRes?,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "last_name") val lastName: String?,
    @Json(name = "middle_name") val middleName: String?,
    @Json(name = "birthdate_formatted") val birthdateFormatted: String?,
    val gender: String?,
    @Json(name = "reject_reason") val rejectReason: String?
)
