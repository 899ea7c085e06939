/*
 * Document type with a required string id and an optional name.
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentTypeRes(
    val id: String,
    val name: String?,
)
