/*
 * Request body carrying the single legal_form_id number as JSON.
 */
package ru.selvotec.feature_profile_api.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateLegalFormReq(
    @Json(name = "legal_form_id") val legalFormId: Long
)
