/*
 * Parcelable money amount: an exact BigDecimal value paired with its currency.
 */
package ru.selvotec.core_domain.model

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class CostModel(val value: BigDecimal, val currency: CurrencyModel) : Parcelable
