/*
 * Actions allowed on a document, holding only whether it can be signed, read from can_sign.
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocActionAbilitiesRes(
    @Json(name = "can_sign") val canSign: Boolean,
)
