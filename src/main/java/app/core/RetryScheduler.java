/*
 * Groups a retry limit, an executor, callbacks, a pending list and a mutable delay for retry
 * scheduling, together with a BackoffTask that receives this scheduler as its argument.
 */
package app.core;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import capture.ResultListener;

public final class RetryScheduler {
    public static final int STATE_IDLE;
    public static final long INITIAL_DELAY_NANOS;
    public static final long MAX_DELAY_NANOS;

    public final int limit;
    public final Executor executor;
    public final CaptureHelper callback;
    public final boolean enabled;
    public final ResultListener listener;
    public final ArrayList pending;

    /**
     * Starts at INITIAL_DELAY_NANOS on each new scheduler; it is the only non-final instance
     * field.
     */
    public long delayNanos;
    public final BackoffTask task;
    
    static {
        STATE_IDLE = 0;
        // One second is 1,000,000,000 ns.
        INITIAL_DELAY_NANOS = TimeUnit.SECONDS.toNanos(1L);
        // Five seconds is 5,000,000,000 ns, five times the initial delay.
        MAX_DELAY_NANOS = TimeUnit.SECONDS.toNanos(5L);
    }

    public RetryScheduler(int maxRetryCount, Executor executor, CaptureHelper callback, boolean enabled, ResultListener listener) {
        this.delayNanos = INITIAL_DELAY_NANOS;
        this.pending = new ArrayList();
        // The task is built before limit, executor, callback, enabled and listener are assigned,
        // so those fields are still unset while its constructor runs.
        this.task = new BackoffTask(this);
        this.limit = maxRetryCount;
        this.executor = executor;
        this.callback = callback;
        this.enabled = enabled;
        this.listener = listener;
    }
}
