/*
 * Holds a requisites module that carries only the common title, active flag and type, with no
 * fields of its own.
 */
package ru.selvotec.feature_more_impl.data.model.module

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import module.ModuleResp

@JsonClass(generateAdapter = true)
data class RequisitesModuleResp(
    override val title: String?,
    @Json(name = "is_active") override val isActive: Boolean,
    override val type: String,
) : ModuleResp
