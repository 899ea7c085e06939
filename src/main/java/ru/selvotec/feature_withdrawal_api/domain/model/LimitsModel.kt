/*
 * Holds four BigDecimal withdrawal limit amounts; @Parcelize generates the Parcelable code so it
 * can travel in a Bundle.
 */
package ru.selvotec.feature_withdrawal_api.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class LimitsModel(
    val maxDay: BigDecimal,
    val maxRequest: BigDecimal,
    val minBalance: BigDecimal,
    val minRequest: BigDecimal,
) : Parcelable
