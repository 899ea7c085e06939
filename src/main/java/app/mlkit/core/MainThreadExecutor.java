/*
 * Executes each runnable by posting it to the handler on MlHandlerSingleton's MLHandler background
 * thread.
 */
package app.mlkit.core;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
    INSTANCE;

    @Override
    public final void execute(Runnable runnable) {
        MlHandlerSingleton.getInstance().handler.post(runnable);
    }
}
