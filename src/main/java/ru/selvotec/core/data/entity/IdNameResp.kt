/*
 * Models an entity with a required string id and a required name.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdNameResp(
    val id: String,
    val name: String
)
