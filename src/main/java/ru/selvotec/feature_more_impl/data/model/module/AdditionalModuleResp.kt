/*
 * Module response with an optional title, an is_active flag, a type and a list of title/link
 * entries.
 */
package ru.selvotec.feature_more_impl.data.model.module

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ww.ModuleItem

@JsonClass(generateAdapter = true)
data class AdditionalModuleResp(
    override val title: String?,
    @Json(name = "is_active") override val isActive: Boolean,
    override val type: String,
    val items: List<AdditionalResp>
) : ModuleItem {
    /**
     * One entry, in which both title and link are required.
     */
    @JsonClass(generateAdapter = true)
    data class AdditionalResp(
        val title: String,
        val link: String
    )
}
