/*
 * Response holding a single string under the JSON key message.
 */
package ru.selvotec.feature_acquiring_impl.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AcquiringNotificationResp(
    val message: String
)
