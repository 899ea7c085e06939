/*
 * Parcelable domain record of one application: its type, theme, timestamp, amount and icon, plus
 * an optional error message and reason, receipt, and source and target accounts, any of which may
 * be null.
 */
package ru.selvotec.feature_applications_api.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import java.math.BigDecimal
import java.time.LocalDateTime

@Parcelize
data class ApplicationModel(
    val id: Long,
    val title: String,
    val operationType: ApplicationOperationType,
    val themeType: ThemeType,
    val date: LocalDateTime,
    val icon: String,
    val overlayIcon: Boolean,
    val description: String,
    val error: String?,
    val errorReason: ApplicationErrorReason?,
    val receipt: ReceiptModel?,
    val amount: BigDecimal,
    val fromAccount: AccountModel?,
    val toAccount: AccountModel?
) : Parcelable
