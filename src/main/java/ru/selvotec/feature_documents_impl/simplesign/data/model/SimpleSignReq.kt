/*
 * Holds the signing request: the token from the confirmation reply plus the code the user entered.
 */
package ru.selvotec.feature_documents_impl.simplesign.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SimpleSignReq(
    val token: String,
    @Json(name = "activation_code") val code: String,
)
