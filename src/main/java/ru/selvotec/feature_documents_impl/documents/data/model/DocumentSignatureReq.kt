/*
 * Request body carrying a document signature as one value string.
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentSignatureReq(
    val value: String,
)
