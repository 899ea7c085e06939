/*
 * Withdrawn amounts decoded from JSON, where the in_progress key maps to inProgress and all six
 * values are required.
 */
package ru.selvotec.feature_withdrawal_impl.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(
    generateAdapter = true
)
data class WithdrawnResp(
    val allow: BigDecimal,
    @Json(name = "in_progress") val inProgress: BigDecimal,
    val success: BigDecimal,
    val total: BigDecimal,
    val min: BigDecimal,
    val max: BigDecimal
)
