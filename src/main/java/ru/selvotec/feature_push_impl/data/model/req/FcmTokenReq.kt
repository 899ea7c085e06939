/*
 * Request body carrying one FCM token, serialized by Moshi under the key "token".
 */
package ru.selvotec.feature_push_impl.data.model.req

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class FcmTokenReq(
    @Json(name = "token")
    val token: String
)
