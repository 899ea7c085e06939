/*
 * Holds the list of modules, each typed only through the TypedItem interface.
 */
package ru.selvotec.feature_home.data.model

import com.squareup.moshi.JsonClass
import ru.selvotec.core.data.entity.TypedItem

@JsonClass(generateAdapter = true)
data class HomeModulesResp(
	val modules: List<TypedItem>
)
