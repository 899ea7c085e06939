/*
 * Holds a phone number and a nested device description whose model and os_version, like the phone,
 * are required in JSON.
 */
package ru.selvotec.feature_auth_impl.auth.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtpSendingReq(
    val phone: String,
    val device: OtpDeviceInfoReq
) {
    @JsonClass(generateAdapter = true)
    data class OtpDeviceInfoReq(
        val model: String,
        @Json(name = "os_version") val osVersion: String
    )
}
