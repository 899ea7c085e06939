/*
 * HandlerThread named sessionIdUpdater, at priority 10, that exposes a Handler bound to its own
 * looper.
 */
package app.sessions.store;

import android.os.Handler;
import android.os.HandlerThread;

public final class SessionIdUpdaterThread extends HandlerThread implements SessionIdUpdater {

    public final Handler handler;

    public SessionIdUpdaterThread() {
        super("sessionIdUpdater", 10);
        // Starting first matters, because getLooper returns null for a thread that has not
        // started.
        start();
        this.handler = new Handler(getLooper());
    }
}
