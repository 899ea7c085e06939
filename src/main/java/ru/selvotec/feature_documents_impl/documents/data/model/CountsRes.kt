/*
 * Per-status document counts read from snake_case JSON keys; each is nullable, so any of them may
 * be absent.
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountsRes(
    @Json(name = "need_contractor_signing") val needContractorSigning: Int?,
    @Json(name = "need_company_signing") val needCompanySigning: Int?,
    @Json(name = "signed") val signed: Int?,
)
