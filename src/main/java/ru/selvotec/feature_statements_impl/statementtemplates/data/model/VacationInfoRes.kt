/*
 * Holds the remaining vacation days read from the remaining_vacation_days JSON key, which may be
 * null.
 */
package ru.selvotec.feature_statements_impl.statementtemplates.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VacationInfoRes(
    @Json(name = "remaining_vacation_days") val days: Double?,
)
