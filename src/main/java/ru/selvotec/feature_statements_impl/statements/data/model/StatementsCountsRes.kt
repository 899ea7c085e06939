/*
 * Holds two nullable counts, read from the keys need_my_signing and need_my_approving, and the
 * JsonClass annotation asks Moshi to supply an adapter for this class.
 */
package ru.selvotec.feature_statements_impl.statements.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatementsCountsRes(
    @Json(name = "need_my_signing")
    val needMySigning: Int?,
    @Json(name = "need_my_approving")
    val needMyApproving: Int?,
)
