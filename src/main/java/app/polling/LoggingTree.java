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

    @Override
    public final void d(String message, Object... args) {
        switch (this.mode) {
            case 1:
                // If this tree is itself registered in AppLogger in mode 1, forwarding reaches it
                // again and recurses without end.
                for (Tree tree : Timber.forest()) {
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

    @Override
    public final void e(String message, Object... args) {
        switch (this.mode) {
            case 1:
                for (Tree tree : Timber.forest()) {
                    tree.e(message, Arrays.copyOf(args, args.length));
                }
                return;
            default:
                log(6, null, message, Arrays.copyOf(args, args.length));
                return;
        }
    }

    @Override
    public final void e(Throwable throwable) {
        switch (this.mode) {
            case 1:
                for (Tree tree : Timber.forest()) {
                    tree.e(throwable);
                }
                return;
            default:
                log(6, throwable, null);
                return;
        }
    }

    @Override
    public final void i(String message, Object... args) {
        switch (this.mode) {
            case 1:
                for (Tree tree : Timber.forest()) {
                    tree.i(message, Arrays.copyOf(args, args.length));
                }
                return;
            default:
                log(4, null, message, Arrays.copyOf(args, args.length));
                return;
        }
    }

    /**
     * Sets the tag on every registered tree, whatever the mode.
     */
    public final void setTag(String tag) {
        Timber.tag(tag);
    }

    /** Sends the message, and the throwable if any, to crash reporting. */
    @Override
    protected final void log(int priority, String tag, String message, Throwable throwable) {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.log(message);
        if (throwable != null) {
            crashlytics.recordException(throwable);
        }
    }
}
