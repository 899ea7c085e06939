/*
 * Menu bar module implementing TypedItem, with a nullable title, is_active read from the
 * snake-case key, a required type and its menu entries.
 */
package ru.selvotec.feature_home.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.selvotec.core.data.entity.TypedItem

@JsonClass(generateAdapter = true)
data class HomeMenuBarModuleResp(
	override val title: String?,
	@Json(name = "is_active")
	override val isActive: Boolean,
	override val type: String,
	val items: List<HomeMenuBarItemResp>
) : TypedItem
