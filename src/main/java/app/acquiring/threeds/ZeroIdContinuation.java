/*
 * Coroutine continuation for ThreeDsHandler.zeroId. On resume, it stores the value in result and
 * calls zeroId again with a zero id and itself.
 */
package app.acquiring.threeds;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ZeroIdContinuation extends ContinuationImpl {
    public final ThreeDsHandler owner;
    public int label;
    public Object result;

    public ZeroIdContinuation(ThreeDsHandler threeDsHandler, Continuation continuation) {
        super(continuation);
        this.owner = threeDsHandler;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sign bit marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.zeroId(0L, this);
    }
}
