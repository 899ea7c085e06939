/*
 * Request body holding the single code string sent to activate a token.
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AstralTokenActivationReq(
    val code: String,
)
