/*
 * Inviter entry with an integer line, nested conditions and an optional bonus text.
 */
package ru.selvotec.feature_referrals.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InviterResp(
    val line: Int,
    val conditions: InviterConditionsResp,
    val bonus: String?
)
