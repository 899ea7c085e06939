/*
 * Holds the technical support module's title, active flag and type, with the flag stored under the
 * JSON key is_active.
 */
package ru.selvotec.feature_more_impl.data.model.module

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import modules.ModuleResp

@JsonClass(generateAdapter = true)
data class TechnicalSupportModuleResp(
    override val title: String?,
    @Json(name = "is_active")
    override val isActive: Boolean,
    override val type: String,
) : ModuleResp
