/*
 * Coroutine continuation for ThreeDsFlow.handle. The email field keeps a value across a
 * suspension. On resume, invokeSuspend stores the value, flags label's sign bit and calls handle
 * again, passing itself as the middle argument.
 */
package app.acquiring.threeds;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InitContinuation extends ContinuationImpl {
    public String email;
    public final ThreeDsFlow owner;
    public int label;
    public Object result;

    public InitContinuation(ThreeDsFlow threeDsFlow, Continuation continuation) {
        super(continuation);
        this.owner = threeDsFlow;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, this, null);
    }
}
