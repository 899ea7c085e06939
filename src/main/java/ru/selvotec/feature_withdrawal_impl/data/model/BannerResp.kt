/*
 * Response body that holds one optional message, decoded from JSON by Moshi.
 */
package ru.selvotec.feature_withdrawal_impl.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerResp(
    val message: String?
)
