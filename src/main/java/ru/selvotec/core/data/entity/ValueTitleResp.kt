/*
 * Pairs a non-null value string with a non-null title string.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValueTitleResp(
    val value: String,
    val title: String
)
