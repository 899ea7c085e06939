/*
 * Holds one period read from JSON: a required value and title.
 */
package ru.selvotec.feature_taxes.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PeriodResp(
    val value: String,
    val title: String,
)
