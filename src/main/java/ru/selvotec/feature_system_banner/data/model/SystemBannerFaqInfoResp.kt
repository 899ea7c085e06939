/*
 * Parsed FAQ info of a system banner: only title is required, and the Kotlin name modelImgUrl maps
 * to the JSON key modal_img_url.
 */
package ru.selvotec.feature_system_banner.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SystemBannerFaqInfoResp(
  @Json(name = "title") val title: String,
  @Json(name = "description") val description: String?,
  @Json(name = "img_url") val imgUrl: String?,
  @Json(name = "modal_img_url") val modelImgUrl: String?,
  @Json(name = "analytics_event") val analyticsEvent: String?,
  @Json(name = "button") val button: SystemBannerButtonResp?
)
