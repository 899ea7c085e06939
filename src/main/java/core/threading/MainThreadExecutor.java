/*
 * Lazily created process-wide singleton that owns one ExecutorHolder and posts runnables to the
 * Android main thread through that holder's handler. The handler is built on the first post.
 * getInstance locks on the class only while the instance is still null, so concurrent first calls
 * share one object.
 */
package core.threading;

import android.os.Looper;

import com.google.android.play.core.appupdate.b_2;

public final class MainThreadExecutor extends b_2 {

    public static final ExecutorAdapter mainExecutor = new ExecutorAdapter(1);

    public static volatile MainThreadExecutor instance;
    public final ExecutorHolder executor = new ExecutorHolder();

    public static MainThreadExecutor getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (MainThreadExecutor.class) {
            if (instance == null) instance = new MainThreadExecutor();
        }
        return instance;
    }

    public final void postToMainThread(Runnable runnable) {
        ExecutorHolder holder = executor;
        // Lazily create the main-thread handler with double-checked locking.
        if (holder.mainHandler == null) {
            synchronized (holder.lock) {
                if (holder.mainHandler == null) {
                    holder.mainHandler = ExecutorHolder.createHandler(Looper.getMainLooper());
                }
            }
        }
        // Only enqueues the runnable; it runs later on the main looper, not before this method
        // returns.
        holder.mainHandler.post(runnable);
    }
}
