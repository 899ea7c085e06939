/*
 * Parcelable balance model for one account, so it can be passed in a Bundle. The balance is always
 * set, while frozenBalance and the three MessageModel texts may be null.
 */
package ru.selvotec.feature_balances_api.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import java.math.BigDecimal

@Parcelize
data class BalanceModel(
    val id: Long,
    val title: String,
    val description: String,
    val balance: BigDecimal,
    val img: String,
    val frozenBalance: BigDecimal?,
    val isDepositAllowed: Boolean,
    val isWithdrawalAllowed: Boolean,
    val isTransferAllowed: Boolean,
    val depositNotAllowedMessage: MessageModel?,
    val withdrawalNotAllowedMessage: MessageModel?,
    val transferNotAllowedMessage: MessageModel?,
) : Parcelable {

    @Parcelize
    data class MessageModel(
        val title: String,
        val description: String,
    ) : Parcelable
}
