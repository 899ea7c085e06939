/*
 * Carries the amount from a transfer preview as a BigDecimal, read and written through its Moshi
 * JsonAdapter.
 */
package ru.selvotec.feature_replenishment_impl.data

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class TransferPreviewResp(
    val amount: BigDecimal
)
