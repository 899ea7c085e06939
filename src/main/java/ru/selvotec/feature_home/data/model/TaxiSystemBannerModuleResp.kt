/*
 * A TypedItem for a banner module. content and analytics_id are required strings, while title and
 * url may be null; snake_case JSON names map to isActive and analyticsId.
 */
package ru.selvotec.feature_home.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.selvotec.core.data.entity.TypedItem

@JsonClass(generateAdapter = true)
data class TaxiSystemBannerModuleResp(
    override val title: String?,
    @Json(name = "is_active") override val isActive: Boolean,
    override val type: String,
    val content: String,
    val url: String?,
    @Json(name = "analytics_id") val analyticsId: String
) : TypedItem
