/*
 * Parcelable currency holding its code and the symbol for display.
 */
package ru.selvotec.core_domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CurrencyModel(
    val code: String,
    val symbol: String,
) : Parcelable
