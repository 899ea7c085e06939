package logging;

import android.util.Log;

/** Stand-in: the crash reporter's logger, as app.config.CacheDao logs settings responses with it. */
public final class Logger {
    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public boolean canLog(int level) {
        return Log.isLoggable(tag, level);
    }

    public void debug(String message) {
        if (canLog(Log.DEBUG)) {
            Log.d(tag, message, null);
        }
    }

    public void error(String message, Throwable t) {
        if (canLog(Log.ERROR)) {
            Log.e(tag, message, t);
        }
    }
}
