/*
 * Token status: a required value string and an optional display title.
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AstralTokenStatusRes(
    val value: String,
    val title: String?,
)
