/*
 * Holds the token pair and expiry fields of an auth response; each is read from a snake_case JSON
 * key and must be a non-null string.
 */
package ru.selvotec.feature_auth_impl.auth.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthCredentialsResp(
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "refresh_token") val refreshToken: String,
    @Json(name = "expires_in") val expiresIn: String,
    @Json(name = "created_at") val createdAt: String
)
