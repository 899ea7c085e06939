/*
 * Holds the reply to a signing confirmation request: a token plus the length of the expected code.
 */
package ru.selvotec.feature_documents_impl.simplesign.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SimpleSignConfirmationResp(
    val token: String,
    @Json(name = "code_length") val codeLength: Int,
)
