/*
 * Document entry model with four required strings; createdAt maps to the JSON key "created_at".
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShortDocumentRes(
    val name: String,
    val file: String,
    val hash: String,
    @Json(name = "created_at") val createdAt: String,
)
