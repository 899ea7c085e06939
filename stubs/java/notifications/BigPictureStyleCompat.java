package notifications;

import android.graphics.Bitmap;

import androidx.core.graphics.drawable.IconCompat;

/** Stand-in: the compat big-picture style, as app.config.CacheDao fills it. */
public final class BigPictureStyleCompat {
    public IconCompat picture;
    public Bitmap bigLargeIcon;
    public boolean bigLargeIconSet;
}
