/*
 * Holds the suspended state of BalanceStore.loadState (a store reference, a Mutex, the resume
 * result and a label); resuming stores the result and re-enters loadState with this object.
 */
package app.flow3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.sync.Mutex;

public final class StateContinuation extends ContinuationImpl {
    public BalanceStore state;
    public Mutex flow;
    public Object result;
    public int label;
    public final BalanceStore owner;

    public StateContinuation(BalanceStore owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is added on top of the existing label, leaving the lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadState(this);
    }
}
