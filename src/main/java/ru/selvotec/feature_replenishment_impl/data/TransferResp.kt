/*
 * Carries the message string from a transfer response, read and written through its Moshi
 * JsonAdapter.
 */
package ru.selvotec.feature_replenishment_impl.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransferResp(
    val message: String,
)
