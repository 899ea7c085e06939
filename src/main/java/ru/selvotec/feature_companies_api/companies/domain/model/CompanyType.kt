/*
 * Enumerates company types, each paired with a fixed string value.
 */
package ru.selvotec.feature_companies_api.companies.domain.model

enum class CompanyType(val value : String) {
    TAXI("taxi"),
    NONE("")
    ;
}
