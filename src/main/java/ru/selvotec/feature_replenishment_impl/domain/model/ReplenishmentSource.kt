/*
 * Models where a replenishment takes funds from: a given BalanceModel or a bank card. Both cases
 * are Parcelable and also implement ReplenishmentSourceResult.
 */
package ru.selvotec.feature_replenishment_impl.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.selvotec.feature_balances_api.domain.model.BalanceModel
import v00.ReplenishmentSourceResult

internal sealed class ReplenishmentSource {
    @Parcelize
    data class Balance(val balance: BalanceModel) : ReplenishmentSource(), ReplenishmentSourceResult, Parcelable
    @Parcelize
    data object BankCard : ReplenishmentSource(), ReplenishmentSourceResult, Parcelable
}
