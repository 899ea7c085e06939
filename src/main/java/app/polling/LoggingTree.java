package app.polling;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;
import timber.log.Timber.Tree;

/**
 * Tree that either forwards each call to all trees registered in AppLogger or logs the call
 * itself.
 */
public final class LoggingTree extends Tree {
    // 1 forwards to every registered tree, any other value logs through this tree
    public int mode;

    // Timber's forest under this class's name: forwards each call to every planted tree.
    public static final LoggingTree forest = new LoggingTree(1);
    public static final Timber.Forest tree = Timber.Forest;

    public LoggingTree() {
        this(1);
    }

    public LoggingTree(int mode) {
        this.mode = mode;
    }

    /**
     * Joins the params into one "key: value; " string after the tag and logs it with the
     * milliseconds since the tracker started. Keys and values must be Strings or the cast fails.
     */
    public static void sendToCrashlytics(FirebaseCrashlytics analytics, String tag, LinkedHashMap params) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
            builder.append((String) entry.getKey() + ": " + (String) entry.getValue() + "; ");
        }
        String message = "Tag: " + tag + " ;" + builder;
        analytics.log(message);
    }

    public final void debug(String message, Object... args) {
        switch (this.mode) {
            case 1:
                // If this tree is itself registered in AppLogger in mode 1, forwarding reaches it
                // again and recurses without end.
                for (Tree tree : Timber.Forest.forest()) {
                    // Each tree gets its own copy of the arguments, so a tree that changes the
                    // array cannot affect the next one.
                    tree.d(message, Arrays.copyOf(args, args.length));
                }
                return;
            default:
                // 3, 4 and 6 are the priorities passed to log for debug, info and error.
                log(3, null, message, Arrays.copyOf(args, args.length));
                return;
        }
    }

    public final void error(String message, Object... args) {
        switch (this.mode) {
            case 1:
                for (Tree tree : Timber.Forest.forest()) {
                    tree.e(message, Arrays.copyOf(args, args.length));
                }
                return;
            default:
                log(6, null, message, Arrays.copyOf(args, args.length));
                return;
        }
    }

    public final void error(Throwable throwable) {
        switch (this.mode) {
            case 1:
                for (Tree tree : Timber.Forest.forest()) {
                    tree.e(throwable);
                }
                return;
            default:
                log(6, throwable, null);
                return;
        }
    }

    public final void info(String message, Object... args) {
        switch (this.mode) {
            case 1:
                for (Tree tree : Timber.Forest.forest()) {
                    tree.i(message, Arrays.copyOf(args, args.length));
                }
                return;
            default:
                log(4, null, message, Arrays.copyOf(args, args.length));
                return;
        }
    }

    // Where Timber's own calls on this tree end: the forest (mode 1) hands the line to every planted
    // tree, a planted tree sends the message, and the throwable if any, to crash reporting.
    @Override
    protected final void log(int priority, String tag, String message, Throwable throwable) {
        if (this.mode == 1) {
            if (tag != null) {
                Timber.Forest.tag(tag);
            }
            Timber.Forest.log(priority, throwable, message);
            return;
        }
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.log(message);
        if (throwable != null) {
            crashlytics.recordException(throwable);
        }
    }

    // Timber's static calls under this class's name.

    public static Tree tag(String tag) {
        return Timber.Forest.tag(tag);
    }

    public static void d(String message) {
        Timber.Forest.d(message);
    }

    // Logs the message with the result appended under the tag.
    public static void d(String tag, String message, Object result) {
        Timber.Forest.tag(tag).d(message + result);
    }

    public static void log(String tag, String message, Object result) {
        d(tag, message, result);
    }

    /**
     * Sets the tag on every registered tree, whatever the mode.
     */
    public final void setTag(String tag) {
        Timber.Forest.tag(tag);
    }
}
