/*
 * Bonus sum paired with its currency code; both fields are required.
 */
package ru.selvotec.feature_referrals.data.model

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
public data class BonusAmountResp(
    val amount: BigDecimal,
    val currency: String,
)
