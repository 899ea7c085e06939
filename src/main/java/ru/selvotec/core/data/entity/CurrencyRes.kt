/*
 * Currency code and symbol, both optional, mapped to JSON keys of the same name.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrencyRes(
    val code: String?,
    val symbol: String?,
)
