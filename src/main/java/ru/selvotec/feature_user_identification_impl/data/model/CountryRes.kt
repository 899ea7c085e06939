/*
 * A country with required code and title strings, read and written as JSON by Moshi.
 */
package ru.selvotec.feature_user_identification_impl.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryRes(
    val code: String,
    val title: String
)
