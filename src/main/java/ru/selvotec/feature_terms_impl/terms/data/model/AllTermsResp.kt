/*
 * Response body pairing a list of agreements with the terms list read from the JSON key
 * terms_of_use.
 */
package ru.selvotec.feature_terms_impl.terms.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import ru.selvotec.feature_terms_api.terms.data.model.TermsResp

@JsonClass(generateAdapter = true)
data class AllTermsResp(
    val agreements: List<ru.selvotec.feature_terms_api.terms.data.model.AgreementResp>,
    @Json(name = "terms_of_use")
    val terms: List<TermsResp>
)
