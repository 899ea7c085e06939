/*
 * Maps an agent and four money amounts to Moshi; snake_case JSON keys map to camelCase properties,
 * and none has a default.
 */
package ru.selvotec.core.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import ru.selvotec.core.data.entity.AgentRes

@JsonClass(generateAdapter = true)
data class AgentsResp(
    val agent: AgentRes,
    @Json(name = "pre_amount") val preAmount: BigDecimal,
    @Json(name = "real_amount") val realAmount: BigDecimal,
    @Json(name = "payed_amount") val payedAmount: BigDecimal,
    val refund: BigDecimal,
)
