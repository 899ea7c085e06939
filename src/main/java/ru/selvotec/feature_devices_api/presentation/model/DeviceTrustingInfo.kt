package ru.selvotec.feature_devices_api.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.time.ZonedDateTime

/**
 * @param deviceId Device id
 * @param deviceName Device name, for example "Samsung A50"
 * @param os OS, for example "Android 10.0"
 * @param loginDate Device login date
 * @param location Approx device location, for example "Belgorod, Russia"
 */
@Parcelize
data class DeviceTrustingInfo(
    val deviceId: Long,
    val deviceName: String,
    val os: String,
    val loginDate: ZonedDateTime,
    val location: String,
) : Parcelable
