/*
 * Holds one activity-history module read from JSON: an optional title, the active flag, a type,
 * the application items and a nullable cursor.
 */
package ru.selvotec.feature_home.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.selvotec.core.data.entity.TypedItem
import ru.selvotec.feature_applications_api.data.ApplicationResp

@JsonClass(generateAdapter = true)
data class ActivityHistoryModuleResp(
    override val title: String?,
    @Json(name = "is_active") override val isActive: Boolean,
    override val type: String,
    val items: List<ApplicationResp>,
    @Json(name = "next_cursor") val nextCursor: Long?,
) : TypedItem
