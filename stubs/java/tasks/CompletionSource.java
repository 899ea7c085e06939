package tasks;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Stand-in: a task completion source (the tasks library's TaskCompletionSource) with its task as a field. */
public final class CompletionSource<T> {
    private final TaskCompletionSource<T> source = new TaskCompletionSource<>();
    public final Task<T> task = source.getTask();

    public void setResult(T result) {
        source.setResult(result);
    }

    public void setException(Exception e) {
        source.setException(e);
    }
}
