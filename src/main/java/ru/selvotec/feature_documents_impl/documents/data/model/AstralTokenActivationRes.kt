/*
 * Response body wrapping the token status returned after activation.
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AstralTokenActivationRes(
    val status: AstralTokenStatusRes,
)
