/*
 * Signature provider model whose value and title may both be null.
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignatureProviderRes(
    val value: String?,
    val title: String?,
)
