/*
 * A named, titled dictionary with a required list of its options.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DictionaryResp(
    val name: String,
    val title: String,
    val options: List<DictionaryOptionResp>,
)
