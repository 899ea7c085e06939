/*
 * Holds the tax block of a profile: has_warning must be present, while the two permission flags
 * may be absent or null.
 */
package ru.selvotec.feature_profile_api.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxRes(
    @Json(name = "has_warning") val hasWarning: Boolean,
    @Json(name = "has_company_agrees_pay_taxes") val hasCompanyAgreesPayTaxes: Boolean?,
    @Json(name = "has_granted_permission_pay_taxes") val hasGrantedPermissionPayTaxes: Boolean?
)
