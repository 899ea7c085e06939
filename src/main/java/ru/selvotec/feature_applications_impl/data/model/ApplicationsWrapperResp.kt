/*
 * Moshi model for one page of applications: the item list plus metadata carrying the next cursor.
 */
package ru.selvotec.feature_applications_impl.data.model

import com.squareup.moshi.JsonClass

import ru.selvotec.feature_applications_api.data.ApplicationResp

@JsonClass(generateAdapter = true)
data class ApplicationsWrapperResp(
    val items: List<ApplicationResp>,
    val meta: ApplicationsMetaResp
)
