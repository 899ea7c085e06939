/*
 * Continuation frame for AppState.process, keeping the flow, the last result and the resume label
 * between suspensions.
 */
package app.sharing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import work.FlowHolder;

public final class CollectContinuation extends ContinuationImpl {
    public final AppState owner;
    public FlowHolder flow;
    public Object result;
    public int label;

    public CollectContinuation(AppState owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label flags a resumption, and process is re-entered with a null first
        // argument and this frame.
        this.label |= Integer.MIN_VALUE;
        return owner.process(null, this);
    }
}
