/*
 * Holds the suspended state of SyncStepSpec.sync (a saved value, a FlowCollector, the resume
 * result and a label); on resumption it stores the result and calls sync again with this same
 * object.
 */
package app.flow3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class CollectContinuation extends ContinuationImpl {
    public Object value;
    public FlowCollector collector;
    public Object result;
    public int label;
    public final SyncStepSpec owner;

    public CollectContinuation(SyncStepSpec syncStepSpec, Continuation continuation) {
        super(continuation);
        this.owner = syncStepSpec;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is added on top of the existing label, so the lower bits keep the resume
        // point.
        this.label |= Integer.MIN_VALUE;
        return this.owner.sync(null, this);
    }
}
