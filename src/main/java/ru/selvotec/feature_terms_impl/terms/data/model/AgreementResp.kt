/*
 * Holds one agreement as received in JSON, with signed_at mapped to the nullable signedAt.
 */
package ru.selvotec.feature_terms_impl.terms.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AgreementResp(
    val id: Long,
    val title: String,
    val url: String,
    @Json(name = "signed_at")
    val signedAt: String?
)
