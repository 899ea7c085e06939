package ru.selvotec.feature_more_impl.data.model.module

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import module.ModuleResp

/**
 * Module whose legal_form object is required; a missing or null legal_form fails parsing.
 */
@JsonClass(generateAdapter = true)
data class LegalFormModuleResp(
    override val title: String?,
    @Json(name = "is_active") override val isActive: Boolean,
    override val type: String,
    @Json(name = "legal_form") val legalForm: ModuleLegalFormResp,
) : ModuleResp {

    /**
     * Nested legal form: value is a required integer, title is optional.
     */
    @JsonClass(generateAdapter = true)
    data class ModuleLegalFormResp(
        val value: Int,
        val title: String?,
    )
}
