/*
 * Models an icon with two optional strings and a required overlay flag.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IconResp(
    val normal: String?,
    val url: String?,
    val overlay: Boolean
)
