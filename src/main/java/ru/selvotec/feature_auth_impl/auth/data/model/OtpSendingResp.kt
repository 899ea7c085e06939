/*
 * Holds the single required hash string read from JSON.
 */
package ru.selvotec.feature_auth_impl.auth.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtpSendingResp(
    val hash: String
)
