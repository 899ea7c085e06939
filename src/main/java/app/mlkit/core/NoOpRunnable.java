/*
 * A runnable that does nothing; CleanupReference uses its shared instance as its cleanup action.
 */
package app.mlkit.core;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable instance = new NoOpRunnable();

    @Override
    public final void run() {
    }
}
