/*
 * Moshi model for a banner whose message may be absent or null.
 */
package ru.selvotec.feature_applications_impl.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerResp(
    val message: String?
)
