package tasks;

import callbacks.TimeoutCallback;

/**
 * The body of a transaction's timeout thread: waits the given milliseconds and then tells the
 * callback, unless the thread is interrupted first (the transaction ended in time).
 */
public final class TimeoutRunnable implements Runnable {
    public final String label;
    public final int delay;
    public final TimeoutCallback callback;

    public TimeoutRunnable(String label, int delay, TimeoutCallback callback) {
        this.label = label;
        this.delay = delay;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(delay);
        } catch (InterruptedException e) {
            return;
        }
        callback.onTimeout();
    }
}
