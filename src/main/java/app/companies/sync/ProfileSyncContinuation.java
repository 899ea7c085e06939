package app.companies.sync;

import coroutine.SuspendContinuation;

import coroutineimpl.ContinuationBase;

import flow.util.LoadMessagesJob;

/**
 * Holds the suspended state of LoadMessagesJob.emit between suspension points.
 */
public final class ProfileSyncContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final LoadMessagesJob this$0;

    public ProfileSyncContinuation(LoadMessagesJob loadMessagesJob, SuspendContinuation continuation) {
        super(continuation);
        this.this$0 = loadMessagesJob;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume; emit is then called again with a null value and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
