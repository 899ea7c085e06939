/*
 * Holds the JSON response with a required active flag and a required widget URL.
 */
package ru.selvotec.feature_requisites_impl.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PciDssResp(

    @Json(name = "is_active")
    val isActive: Boolean,

    @Json(name = "widget_url")
    val widgetUrl: String
)
