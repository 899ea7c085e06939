/*
 * Pairs a hash with a code; both are required non-null strings in JSON.
 */
package ru.selvotec.feature_auth_impl.auth.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtpConfirmationReq(
    val hash: String,
    val code: String
)
