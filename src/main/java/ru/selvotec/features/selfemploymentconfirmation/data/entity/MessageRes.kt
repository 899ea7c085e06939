/*
 * Wraps one required status object, parsed as StatusRes.
 */
package ru.selvotec.features.selfemploymentconfirmation.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class MessageRes(
    val status: StatusRes
)
