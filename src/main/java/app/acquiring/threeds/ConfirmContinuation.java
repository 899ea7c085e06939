/*
 * Coroutine continuation for ThreeDsFlow.confirm. The id and payload fields hold values across a
 * suspension. On resume, invokeSuspend stores the value, flags label's sign bit and calls confirm
 * again with null arguments and itself.
 */
package app.acquiring.threeds;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfirmContinuation extends ContinuationImpl {
    public Long id;
    public final ThreeDsFlow owner;
    public String payload;
    public int label;
    public Object result;

    public ConfirmContinuation(ThreeDsFlow threeDsFlow, Continuation continuation) {
        super(continuation);
        this.owner = threeDsFlow;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.confirm(null, null, this);
    }
}
