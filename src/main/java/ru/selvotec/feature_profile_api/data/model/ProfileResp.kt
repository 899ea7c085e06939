/*
 * Describes the profile object read from JSON, with snake_case keys mapped to camelCase properties
 * through @Json names; the legal form and the tax block are nested JSON objects.
 */
package ru.selvotec.feature_profile_api.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.selvotec.core_data.model.AbilitiesRes

@JsonClass(generateAdapter = true)
data class ProfileResp(
    @Json(name = "created_at") val createdAt: String?,
    val email: String?,
    @Json(name = "first_name") val firstName: String,
    val id: Long,
    val inn: String?,
    @Json(name = "last_name") val lastName: String,
    @Json(name = "legal_form") val legalForm: LegalFormResp,
    @Json(name = "middle_name") val middleName: String?,
    val phone: String,
    @Json(name = "updated_at") val updatedAt: String?,
    @Json(name = "need_confirm_documents") val needConfirmDocuments: Boolean?,
    val abilities: AbilitiesRes?,
    val tax: TaxRes?
) {
    /**
     * Parsed by its own adapter; id and isSelfEmployed must be present and non-null, while title
     * may be absent or null.
     */
    @JsonClass(generateAdapter = true)
    data class LegalFormResp(
        val id: Long,
        val title: String?,
        @Json(name = "is_self_employed") val isSelfEmployed: Boolean
    )
}
