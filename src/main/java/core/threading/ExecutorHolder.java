/*
 * Holds a fixed pool of four worker threads plus a main-thread Handler that starts null and is set
 * later under lock by MainThreadExecutor. The pool's threads come from a NamedThreadFactory built
 * with this holder, which selects its arch_disk_io naming. createHandler makes a direct call on
 * API 28 and up, and uses reflection below that.
 */
package core.threading;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.appupdate.b_2;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class ExecutorHolder extends b_2 {
    public final ExecutorService executor;
    /**
     * Null until postToMainThread first sets it under lock; volatile so the unlocked first check
     * there sees a fully built handler.
     */
    public volatile Handler mainHandler;
    public final Object lock = new Object();

    public ExecutorHolder() {
        ThreadFactory factory = new NamedThreadFactory(this);
        // Tasks beyond four running at once wait in the pool's queue.
        executor = Executors.newFixedThreadPool(4, factory);
    }

    // Creates an asynchronous handler; before API 28 the hidden constructor is reached by reflection.
    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return BalanceStore.createAsync(looper);
        }
        // Each of the four caught reflection failures falls back to an ordinary Handler on the
        // same looper, so the caller still gets a working handler.
        try {
            return (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, true);
        } catch (IllegalAccessException unused) {
            return new Handler(looper);
        } catch (InstantiationException unused2) {
            return new Handler(looper);
        } catch (NoSuchMethodException unused3) {
            return new Handler(looper);
        } catch (InvocationTargetException unused4) {
            return new Handler(looper);
        }
    }
}
