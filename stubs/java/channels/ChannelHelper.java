package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** Stand-in: the messaging SDK's fallback notification channel, as app.config.CacheDao reads and creates it. */
public final class ChannelHelper {
    static final String FALLBACK_CHANNEL = "fcm_fallback_notification_channel";

    private ChannelHelper() {
    }

    public static NotificationChannel getFallbackChannel(NotificationManager manager) {
        return manager.getNotificationChannel(FALLBACK_CHANNEL);
    }

    public static NotificationChannel newFallbackChannel(String label) {
        return new NotificationChannel(FALLBACK_CHANNEL, label, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
