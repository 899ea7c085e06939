/*
 * Parsed button of a system banner: title and link are required, while the analytics event may be
 * absent or null.
 */
package ru.selvotec.feature_system_banner.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SystemBannerButtonResp(
  @Json(name = "title") val title: String,
  @Json(name = "link") val link: String,
  @Json(name = "analytics_event") val analyticsEvent: String?
)
