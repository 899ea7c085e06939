/*
 * Continuation that ignores the finished task and always yields null, offered as two shared
 * instances.
 */
package app.location3;

import com.google.android.gms.tasks.Task;

import tasks.ResultContinuation;

public final class NullResultContinuation implements TaskContinuation, ResultContinuation {
    public static final NullResultContinuation FALLBACK_INSTANCE = new NullResultContinuation();
    public static final NullResultContinuation INSTANCE = new NullResultContinuation();

    @Override
    public Object then(Task task) {
        return null;
    }
}
