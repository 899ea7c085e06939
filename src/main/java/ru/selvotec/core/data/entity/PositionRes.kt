/*
 * Holds an id and a name, both nullable strings, as read from JSON.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PositionRes(
    val id: String?,
    val name: String?
)
