/*
 * Withdrawal limits decoded from JSON: four required decimal amounts, each read from a snake_case
 * key named by @Json.
 */
package ru.selvotec.feature_withdrawal_impl.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class LimitsResp(
    @Json(name = "max_day") val maxDay: BigDecimal,
    @Json(name = "max_request") val maxRequest: BigDecimal,
    @Json(name = "min_balance") val minBalance: BigDecimal,
    @Json(name = "min_request") val minRequest: BigDecimal,
)
