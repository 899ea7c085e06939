package ru.selvotec.feature_replenishment_impl.data

import ed.JsonClass

/**
 * Moshi uses the generated TransferRespJsonAdapter for this class.
 */
@JsonClass(generateAdapter = true)
data class TransferResp(
    val message: String,
)
