/*
 * Carries a line number, description and bonus parsed from JSON.
 */
package ru.selvotec.feature_referrals.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LineResp(
	val line : Int,
	val description: String,
	val bonus: BonusAmountResp)
