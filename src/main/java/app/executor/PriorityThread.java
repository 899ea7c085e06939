/*
 * Thread that sets its own process-level priority from inside run, so only the new thread is
 * affected, then runs its runnable.
 */
package app.executor;

import android.os.Process;

public final class PriorityThread extends Thread {
    @Override
    public final void run() {
        // background priority, one step more favorable
        Process.setThreadPriority(9);
        super.run();
    }

    public PriorityThread(Runnable runnable) {
        super(runnable);
    }
}
