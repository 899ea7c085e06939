/*
 * Resumes a suspended caller from a Play services task. onComplete maps the task's outcome to a
 * value, an exception or a cancellation, while onCanceled resumes with an ordinary failure.
 */
package app.location;

import com.google.android.gms.tasks.Task;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;

public final class LocationTaskListener implements OnCanceledListener, OnCompleteListener {
    public final CancellableContinuation continuation;

    public LocationTaskListener(CancellableContinuationImpl cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public void onComplete(Task task) {
        Exception exception = task.getException();
        // An exception takes priority, and the cancelled flag is checked only when there is none.
        if (exception == null) {
            CancellableContinuation cancellableContinuation = this.continuation;
            if (task.isCanceled()) {
                // Cancellation here goes through the continuation's cancel, unlike onCanceled,
                // which resumes with a plain Exception.
                cancellableContinuation.cancel(null);
                return;
            } else {
                cancellableContinuation.resumeWith(task.getResult());
                return;
            }
        }
        this.continuation.resumeWith(kotlin.ResultKt.createFailure(exception));
    }

    @Override
    public void onCanceled() {
        // The caller sees a plain Exception thrown, not a CancellationException.
        this.continuation.resumeWith(kotlin.ResultKt.createFailure(new Exception("Location task was cancelled")));
    }
}
