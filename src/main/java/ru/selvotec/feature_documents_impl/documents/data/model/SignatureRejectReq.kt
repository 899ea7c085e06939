package ru.selvotec.feature_documents_impl.documents.data.model

import ed.Json
import ed.JsonClass

/**
 * The reason field is serialized under "reject_reason" and must be non-null.
 */
@JsonClass(generateAdapter = true)
data class SignatureRejectReq(
    @Json(name = "reject_reason")
    val reason: String
)
