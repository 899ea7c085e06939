package messaging;

import android.content.res.Resources;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in: the messaging SDK's notification display helpers that app.config.CacheDao reads. */
public final class NotificationDisplay {
    public static final AtomicInteger requestCodes = new AtomicInteger((int) SystemClock.elapsedRealtime());

    private NotificationDisplay() {
    }

    /** An adaptive icon cannot be a notification's small icon; a missing resource is no icon. */
    public static boolean isValidIcon(Resources resources, int id) {
        try {
            return !(resources.getDrawable(id, null) instanceof AdaptiveIconDrawable);
        } catch (Resources.NotFoundException e) {
            return false;
        }
    }
}
