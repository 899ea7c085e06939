/*
 * Holds a feedback/support module read from JSON: the common title, active flag and type, plus an
 * optional link string.
 */
package ru.selvotec.feature_more_impl.data.model.module

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import module.ModuleResp

@JsonClass(generateAdapter = true)
data class FeedbackSupportModuleResp(
    override val title: String?,
    @Json(name = "is_active") override val isActive: Boolean,
    override val type: String,
    val link: String?,
) : ModuleResp
