/*
 * Holds the suspended state of BalanceStore.loadFlow (a store reference, a Mutex, the resume
 * result and a label); resuming stores the result and re-enters loadFlow with this object.
 */
package app.flow3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.sync.Mutex;

public final class FlowContinuation extends ContinuationImpl {
    public BalanceStore state;
    public Mutex flow;
    public Object result;
    public int label;
    public final BalanceStore owner;

    public FlowContinuation(BalanceStore balanceStore, Continuation continuation) {
        super(continuation);
        this.owner = balanceStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is added on top of the existing label, leaving the lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadFlow(this);
    }
}
