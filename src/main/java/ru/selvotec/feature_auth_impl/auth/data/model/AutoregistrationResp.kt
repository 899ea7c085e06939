/*
 * Wraps a single optional link string; it may be absent or null.
 */
package ru.selvotec.feature_auth_impl.auth.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoregistrationResp(
    val link: String?
)
