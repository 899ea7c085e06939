/*
 * Holds a profile module: the common title, active flag and type, plus a required can_edit flag.
 */
package ru.selvotec.feature_more_impl.data.model.module

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import module.ModuleResp

@JsonClass(generateAdapter = true)
data class ProfileModuleResp(
    override val title: String?,
    @Json(name = "is_active") override val isActive: Boolean,
    override val type: String,
    @Json(name = "can_edit") val canEdit: Boolean,
) : ModuleResp
