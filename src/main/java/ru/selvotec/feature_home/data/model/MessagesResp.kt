/*
 * Optional deposit, withdraw and transfer strings; any of them may be null or absent.
 */
package ru.selvotec.feature_home.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessagesResp(
    val deposit: String?,
    val withdraw: String?,
    val transfer: String?,
)
