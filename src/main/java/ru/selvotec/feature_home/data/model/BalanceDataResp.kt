/*
 * Holds a balance payload in which the JSON key "value" maps to balance. Only messages is
 * required; the other fields may be null or absent.
 */
package ru.selvotec.feature_home.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.selvotec.feature_balances_api.data.model.BalanceResp
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class BalanceDataResp(
    @Json(name = "value")
    val balance: BigDecimal?,
    val permissions: BalanceResp.PermissionsResp?,
    val messages: MessagesResp,
    val description: String?,
)
