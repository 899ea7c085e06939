/*
 * Holds the Parcelable domain view of a company, with its type nested as an enum id plus a title.
 */
package ru.selvotec.feature_companies_api.companies.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompanyModel(
    val id: Long,
    val title: String,
    val companyType: CompanyTypeModel,
    val isAnonymCompany: Boolean,
) : Parcelable {

    @Parcelize
    data class CompanyTypeModel(
        val id: Id,
        val title: String
    ) : Parcelable {
        /**
         * Each entry carries a numeric value of its own; the two values differ in sign.
         */
        enum class Id(val value: Long) {
            TAXI(1L),
            WORK(-1L)
        }
    }
}
