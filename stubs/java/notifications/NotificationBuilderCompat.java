package notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

/**
 * Stand-in: the compat notification builder as app.config.CacheDao fills it (fields set directly,
 * the raw notification's fields included); build() makes the platform notification from them.
 */
public final class NotificationBuilderCompat {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    private final Context context;
    private final String channelId;
    public final Notification notification = new Notification();
    public CharSequence title;
    public CharSequence text;
    public PendingIntent contentIntent;
    public int color;
    public boolean localOnly;
    public int priority;
    public int visibility;
    public int number;
    public boolean showWhen = true;
    private boolean autoCancel;
    private Bitmap largeIcon;
    private Object style;

    public NotificationBuilderCompat(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
    }

    public static CharSequence limitCharSequenceLength(CharSequence value) {
        if (value != null && value.length() > MAX_CHARSEQUENCE_LENGTH) {
            return value.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return value;
    }

    /**
     * Any object is accepted here, but build() applies only the big-text and big-picture styles
     * and drops any other, unlike the compat builder, whose setStyle takes any of its styles and
     * applies it.
     */
    public void setStyle(Object style) {
        this.style = style;
    }

    public void setAutoCancel(boolean autoCancel) {
        this.autoCancel = autoCancel;
    }

    public void setLargeIcon(Bitmap largeIcon) {
        this.largeIcon = largeIcon;
    }

    public Notification build() {
        Notification.Builder builder = (channelId == null ? new Notification.Builder(context) : new Notification.Builder(context, channelId))
                .setSmallIcon(notification.icon)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(contentIntent)
                .setDeleteIntent(notification.deleteIntent)
                .setTicker(notification.tickerText)
                .setAutoCancel(autoCancel)
                .setLocalOnly(localOnly)
                .setPriority(priority)
                .setVisibility(visibility)
                .setNumber(number)
                .setShowWhen(showWhen)
                .setWhen(notification.when)
                .setColor(color)
                .setLargeIcon(largeIcon);
        if (style instanceof BigTextStyleCompat) {
            builder.setStyle(new Notification.BigTextStyle().bigText(((BigTextStyleCompat) style).bigText));
        } else if (style instanceof BigPictureStyleCompat) {
            BigPictureStyleCompat picture = (BigPictureStyleCompat) style;
            Notification.BigPictureStyle pictureStyle = new Notification.BigPictureStyle()
                    .bigPicture(picture.picture == null ? null : picture.picture.getBitmap());
            if (picture.bigLargeIconSet) {
                pictureStyle.bigLargeIcon(picture.bigLargeIcon);
            }
            builder.setStyle(pictureStyle);
        }
        Notification built = builder.build();
        built.sound = notification.sound;
        built.audioStreamType = notification.audioStreamType;
        built.audioAttributes = notification.audioAttributes;
        built.vibrate = notification.vibrate;
        built.ledARGB = notification.ledARGB;
        built.ledOnMS = notification.ledOnMS;
        built.ledOffMS = notification.ledOffMS;
        built.defaults = notification.defaults;
        built.flags |= notification.flags;
        return built;
    }
}
