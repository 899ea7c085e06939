/*
 * Withdrawal preview decoded from JSON. Amount, commission, amount with commission and the
 * commission flag are required. Commissions, limits and withdrawn may be absent or null.
 */
package ru.selvotec.feature_withdrawal_impl.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class WithdrawalPreviewResp(
    val amount: BigDecimal,
    val commission: BigDecimal,
    @Json(name = "amount_with_commission") val amountWithCommission: BigDecimal,
    @Json(name = "has_commission") val hasCommission: Boolean,
    val commissions: CommissionsResp?,
    val limits: LimitsResp?,
    val withdrawn: WithdrawnResp?,
)
