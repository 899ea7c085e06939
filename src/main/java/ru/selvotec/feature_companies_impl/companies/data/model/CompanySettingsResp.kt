/*
 * Describes the company settings payload: a menu list, plus a config object holding a currency and
 * optional constraints that carry a list of agreements. Each class is read and written by its own
 * JsonAdapter in this package.
 */
package ru.selvotec.feature_companies_impl.companies.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.selvotec.core.data.entity.CurrencyRes
import ru.selvotec.core.data.entity.MenuItemResp
import ru.selvotec.feature_terms_api.terms.data.model.AgreementResp

@JsonClass(generateAdapter = true)
data class CompanySettingsResp(
    /** Menu */
    @Json(name = "menu") val menu: List<MenuItemResp>,

    /** Company config */
    @Json(name = "config") val config: CompanyConfigResp,
) {
    @JsonClass(generateAdapter = true)
    data class CompanyConfigResp(
        /** Currency*/
        val currency: CurrencyRes,

        /** Constraints */
        val constraints: ConstraintsResp?,
    )

    @JsonClass(generateAdapter = true)
    data class ConstraintsResp(
        /** Agreements */
        val agreements: List<AgreementResp>,
    )
}
