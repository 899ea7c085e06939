/*
 * Module response with only the shared fields: an optional title, an is_active flag and a type.
 */
package ru.selvotec.feature_more_impl.data.model.module

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ww.ModuleItem

@JsonClass(generateAdapter = true)
data class ContactsModuleResp(
    override val title: String?,
    @Json(name = "is_active") override val isActive: Boolean,
    override val type: String
) : ModuleItem {
}
