/*
 * One menu bar entry: required title and link, optional badge and icon.
 */
package ru.selvotec.feature_home.data.model

import com.squareup.moshi.JsonClass
import ru.selvotec.core.data.entity.IconResp

@JsonClass(generateAdapter = true)
data class HomeMenuBarItemResp(
	val title: String,
	val badge: Int?,
	val icon: IconResp?,
	val link: String
)
