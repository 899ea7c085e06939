package channels

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

/** Registers the app's notification channels (Android 8 and later have them) and lends its context to the notifications' intents. */
class ChannelRegistry(@JvmField val context: Context) {

    fun register(key: String, title: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(NotificationManager::class.java)
            manager.createNotificationChannel(NotificationChannel(key, title, NotificationManager.IMPORTANCE_HIGH))
        }
    }
}
