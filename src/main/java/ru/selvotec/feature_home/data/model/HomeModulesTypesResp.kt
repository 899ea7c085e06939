/*
 * Holds module type names as strings under the JSON key modules.
 */
package ru.selvotec.feature_home.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeModulesTypesResp(val modules: List<String>)
