/*
 * Request body carrying terminal and balance ids, sent under the terminal_id and balance_id JSON
 * keys.
 */
package ru.selvotec.feature_acquiring_impl.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AcquiringInitPaymentReq(
    @Json(name = "terminal_id")
    val terminalId: Long,
    @Json(name = "balance_id")
    val balanceId: Long
)
