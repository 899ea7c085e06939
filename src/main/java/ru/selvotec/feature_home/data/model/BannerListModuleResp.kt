/*
 * Banner list module implementing TypedItem, with a nullable title, is_active read from the
 * snake-case key, a required type and the banner items.
 */
package ru.selvotec.feature_home.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.selvotec.core.data.entity.TypedItem

/**
 * Баннеры
 * */
@JsonClass(generateAdapter = true)
data class BannerListModuleResp(
	override val title: String?,
	@Json(name = "is_active")
	override val isActive: Boolean,
	override val type: String,
	val items: List<BannerResp>
) : TypedItem {

	/**
	 * Each banner needs content; url and delay may be null.
	 */
	@JsonClass(generateAdapter = true)
	data class BannerResp(
		val content: String,
		val url: String?,
		val delay: Int?
	)
}
