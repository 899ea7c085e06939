package ru.selvotec.feature_companies_impl.companies.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Mirrors the JSON object; all four fields are required and non-null when parsed.
 */
@JsonClass(generateAdapter = true)
data class CompanyResp (
    /** Company ID */
    @Json(name = "id") val id: Long,

    /** Company name */
    @Json(name = "name") val name: String,

    /** Company type */
    @Json(name = "type") val type: CompanyTypeResp,

    /** Flag: anonymous company or not */
    @Json(name = "is_anonymous") val isAnonymous: Boolean
) {
        /**
         * Only the id is required here; the title may be null or absent.
         */
        @JsonClass(generateAdapter = true)
        data class CompanyTypeResp(
            /** Company type ID */
            @Json(name = "id") val id: Long,

            /** Type of company name */
            @Json(name = "title") val title: String?
        )
}
