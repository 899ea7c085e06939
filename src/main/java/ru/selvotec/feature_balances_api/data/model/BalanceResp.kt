/*
 * Models one balance entry read from JSON: an id, an icon, texts, amounts, optional permissions
 * and per-operation messages, with nested types for the permission flags and message texts.
 */
package ru.selvotec.feature_balances_api.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.selvotec.core.data.entity.IconResp
import java.math.BigDecimal

/**
 * The annotation makes Moshi use BalanceRespJsonAdapter for this type, where the JSON keys value
 * and frozen fill balance and frozenBalance.
 */
@JsonClass(generateAdapter = true)
data class BalanceResp(
    val id: Long,
    val icon: IconResp,
    val title: String?,
    val description: String?,
    @Json(name = "value")
    val balance: BigDecimal?,
    @Json(name = "frozen")
    val frozenBalance: BigDecimal?,
    val permissions: PermissionsResp?,
    val messages: MessagesResp,
) {
    @JsonClass(generateAdapter = true)
    data class PermissionsResp(
        val deposit: Boolean,
        val withdraw: Boolean,
        val transfer: Boolean,
    )

    @JsonClass(generateAdapter = true)
    data class MessagesResp(
        val deposit: MessageResp?,
        val withdraw: MessageResp?,
        val transfer: MessageResp?,
    ) {
        @JsonClass(generateAdapter = true)
        data class MessageResp(
            val title: String,
            val description: String,
        )
    }
}
