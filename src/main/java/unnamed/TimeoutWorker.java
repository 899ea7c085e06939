/*
 * Wraps a TimeoutRunnable in a named thread; the constructor creates the thread but does not start
 * it.
 */
package unnamed;

import tasks.TimeoutRunnable;
import callbacks.TimeoutCallback;

public final class TimeoutWorker {
    public static int threadCounter;
    public final Thread thread;
    public boolean running;

    /**
     * The static counter is shared across labels. Label a then label b gives trn-timeout-a-0 then
     * trn-timeout-b-1.
     */
    public TimeoutWorker(final int delay, final TimeoutCallback callback, final String label) {
        this.thread = new Thread(
            new TimeoutRunnable(
                label,
                delay,
                callback
            ),
            new StringBuilder("trn-timeout-").append(label).append("-").append(threadCounter++).toString()
        );
    }
}
