/*
 * Holds act counts per status, with snake_case JSON keys mapped by @Json names. Every count is
 * nullable, so a missing key stays null rather than zero.
 */
package ru.selvotec.feature_documents_impl.acts.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActsInfoRes(
    val cancelled: Int?,
    val done: Int?,
    @Json(name = "in_processing")
    val inProcessing: Int?,
    @Json(name = "pending_company_signature")
    val pendingCompanySignature: Int?,
    @Json(name = "pending_employee_signature")
    val pendingEmployeeSignature: Int?,
)
