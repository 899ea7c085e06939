/*
 * Holds one requisite's bank-account details as read from JSON; every property is a nullable
 * String, so any key may be absent or null without failing the parse.
 */
package ru.selvotec.feature_requisites_impl.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequisiteDetailsResp(
    @Json(name = "account_number") val accountNumber: String?,
    val bik: String?,
    @Json(name = "inn") val inn: String?,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "last_name") val lastName: String?,
    @Json(name = "middle_name") val middleName: String?,
    @Json(name = "bank_name") val bankName: String?,
    @Json(name = "sbp_bank_id") val sbpBankId: String?
)
