/*
 * Holds one signature record read from JSON: id and provider must be present and non-null, while
 * every other field may be null or absent.
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignatureRes(
    val id: String,
    @Json(name = "signed_at")
    val signedAt: String?,
    val status: SigningStatusRes?,
    val provider: SignatureProviderRes,
    val abilities: DocActionAbilitiesRes?,
    @Json(name = "reject_reason")
    val rejectReason: String?,
    val user: UserRes?,
)
