/*
 * Holds one tax record as read from JSON: its period, four required BigDecimal amounts under
 * snake_case keys, and a list of per-agent entries.
 */
package ru.selvotec.feature_taxes.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.selvotec.core.data.AgentsResp
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class TaxResp(
    val period: PeriodResp,
    @Json(name = "pre_amount") val preAmount: BigDecimal,
    @Json(name = "real_amount") val realAmount: BigDecimal,
    @Json(name = "payed_amount") val payedAmount: BigDecimal,
    val refund: BigDecimal,
    val agents: List<AgentsResp>
)
