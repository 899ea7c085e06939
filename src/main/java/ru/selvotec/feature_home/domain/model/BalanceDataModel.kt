/*
 * Carries one balance, flags for whether deposit, withdrawal and transfer are allowed, an optional
 * error message for each, and a description; Parcelize lets it travel in a Bundle.
 */
package ru.selvotec.feature_home.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class BalanceDataModel(
    val balance: BigDecimal?,
    val depositAllowed: Boolean,
    val withdrawAllowed: Boolean,
    val transferAllowed: Boolean,
    val depositErrorMessage: String?,
    val withdrawErrorMessage: String?,
    val transferErrorMessage: String?,
    val description: String?
): Parcelable
