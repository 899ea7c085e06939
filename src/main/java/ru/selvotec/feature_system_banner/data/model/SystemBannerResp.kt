/*
 * Banner payload parsed from JSON by Moshi; title and description are required, while image link,
 * button and FAQ data may be null.
 */
package ru.selvotec.feature_system_banner.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SystemBannerResp(
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String,
    @Json(name = "img_url") val imageUrl: String?,
    @Json(name = "button") val button: SystemBannerButtonResp?,
    @Json(name = "faq") val faq: SystemBannerFaqInfoResp?,
)
