/*
 * One dictionary entry pairing a required value string with a required title.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DictionaryOptionResp(
    val value: String,
    val title: String,
)
