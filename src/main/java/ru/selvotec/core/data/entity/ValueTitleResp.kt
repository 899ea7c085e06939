package ru.selvotec.core.data.entity

import ed.JsonClass

/**
 * Both fields are required and non-null in JSON.
 */
@JsonClass(generateAdapter = true)
data class ValueTitleResp(
    val value: String,
    val title: String
)
