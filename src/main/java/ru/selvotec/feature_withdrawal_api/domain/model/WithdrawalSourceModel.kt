/*
 * Names a balance with its amount and a nullable id; @Parcelize makes it Parcelable for Bundles.
 */
package ru.selvotec.feature_withdrawal_api.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class WithdrawalSourceModel(
    val name: String,
    val balance: BigDecimal,
    val balanceId: Long?,
) : Parcelable
