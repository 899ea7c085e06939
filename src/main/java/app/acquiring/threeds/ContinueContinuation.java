/*
 * Coroutine continuation for ThreeDsVersionChecker. On resume, it stores the value in result, sets
 * the sign bit of label to mark the resumption, and passes itself to reportStatus.
 */
package app.acquiring.threeds;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinueContinuation extends ContinuationImpl {
    public final ThreeDsVersionChecker owner;
    public int label;
    public Object result;

    public ContinueContinuation(ThreeDsVersionChecker threeDsVersionChecker, Continuation continuation) {
        super(continuation);
        this.owner = threeDsVersionChecker;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        this.owner.reportStatus(this);
        return null;
    }
}
