/*
 * Holds a balance-list module from JSON; unlike the activity-history module, title is non-null
 * here and all four fields must be present.
 */
package ru.selvotec.feature_home.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.selvotec.core.data.entity.TypedItem
import ru.selvotec.feature_balances_api.data.model.BalanceResp

@JsonClass(generateAdapter = true)
data class BalanceListModuleResp(
    override val title: String,
    @Json(name = "is_active") override val isActive: Boolean,
    override val type: String,
    val items: List<BalanceResp>,
) : TypedItem
