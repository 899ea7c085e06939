/*
 * Holds the suspension state for LoadMessagesJob.emit. When resumed, it stores the outcome, sets
 * the top bit of label and calls emit again with a null value and this object.
 */
package app.companies.sync;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import flow.util.LoadMessagesJob;

public final class ProfileSyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LoadMessagesJob this$0;

    public ProfileSyncContinuation(LoadMessagesJob loadMessagesJob, Continuation continuation) {
        super(continuation);
        this.this$0 = loadMessagesJob;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
