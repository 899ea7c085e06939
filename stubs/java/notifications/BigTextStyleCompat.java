package notifications;

/** Stand-in: the compat big-text style, as app.config.CacheDao fills it. */
public final class BigTextStyleCompat {
    public CharSequence bigText;
}
