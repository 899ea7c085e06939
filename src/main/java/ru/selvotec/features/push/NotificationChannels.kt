/*
 * Lists the app's notification channels. Each one pairs a channel key with a string resource id
 * for its title and with a channel importance.
 */
package ru.selvotec.features.push

import android.app.NotificationManager
import taxi.caspiy.R

enum class NotificationChannels(
    val key: String,
    val title: Int,
    val importance: Int = NotificationManager.IMPORTANCE_HIGH
) {
    DOCUMENTS_CHANNEL(
        key = "documents_channel",
        title = R.string.documents_channel_name
    ),
    IDENTIFICATION_CHANNEL(
        key = "identification_channel",
        title = R.string.identification_request_channel_name
    ),
    SUSPICIOUS_DEVICE_CHANNEL(
        key = "suspicious_device_channel",
        title = R.string.suspicious_device_channel_name
    ),
    NEWS_CHANNEL(
        key = "news_channel",
        title = R.string.news_channel_name
    )
}
