/*
 * Parsed withdrawal settings: commissions, limits and withdrawn amounts, all three non-null.
 */
package ru.selvotec.feature_withdrawal_impl.data.model

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class WithdrawalSettingsResp(
    val commissions: CommissionsResp,
    val limits: LimitsResp,
    val withdrawn: WithdrawnResp
) {

}
