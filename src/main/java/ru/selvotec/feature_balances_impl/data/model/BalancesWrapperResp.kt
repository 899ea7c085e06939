/*
 * Moshi-readable wrapper whose single required field, items, holds the BalanceResp list.
 */
package ru.selvotec.feature_balances_impl.data.model

import com.squareup.moshi.JsonClass

import ru.selvotec.feature_balances_api.data.model.BalanceResp

@JsonClass(generateAdapter = true)
data class BalancesWrapperResp(
    val items: List<BalanceResp>,
)
